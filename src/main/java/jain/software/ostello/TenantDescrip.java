/*
 * Detail screen that loads its layout and stores the string extra under the key " " in
 * tenantDetail; the value is null if the launching intent has no such extra.
 */
package jain.software.ostello;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TenantDescrip extends Activity {

    public String tenantDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenant_descrip);
        Intent detailIntent = getIntent();
        tenantDetail = detailIntent.getStringExtra(" ");

    }
}
