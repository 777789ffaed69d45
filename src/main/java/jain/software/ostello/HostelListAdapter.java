/*
 * Adapter for a hostel list built from four parallel arrays indexed by row position; each row
 * shows name, area and id text and a thumbnail fetched through the shared Volley image loader.
 */
package jain.software.ostello;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

public class HostelListAdapter extends ArrayAdapter<String>{

    private String[] names,area,imageUrl,ids;
    private Activity context;
    private NetworkImageView thumbnail;
    private ImageLoader imageLoader;

    public HostelListAdapter(Activity context,String[] id,String[] localities, String[] imgURL,String[] hostelsName) {
        // The base adapter counts the id array, so the row count is ids.length, and the other
        // three arrays must be at least that long.
        super(context, R.layout.list_layout,id);
        this.context	= context;
        names			= hostelsName;
        area			= localities;
        imageUrl		= imgURL;
        this.ids		= id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View listItem		= context.getLayoutInflater().inflate(R.layout.list_layout, null, true);
        thumbnail			= (NetworkImageView) listItem.findViewById(R.id.collegImg);
        TextView h_name			= (TextView)listItem.findViewById(R.id.h_name);
        TextView h_area			= (TextView)listItem.findViewById(R.id.area);
        TextView idlabel		= (TextView)listItem.findViewById(R.id.h_id);

        h_name.setText(names[position]);
        h_area.setText(area[position]);
        idlabel.setText(ids[position]);

        imageLoader = VolleySingleton.getInstance(getContext()).getImageLoader();
        // The listener shows the logo drawable while the image loads and the system alert icon if
        // the fetch fails.
        imageLoader.get(imageUrl[position], ImageLoader.getImageListener(thumbnail,R.drawable.logo, android.R.drawable
                .ic_dialog_alert));
        thumbnail.setImageUrl(imageUrl[position], imageLoader);
        return listItem;
    }
}
