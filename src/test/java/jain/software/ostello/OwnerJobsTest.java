/*
 * Drives the owner side of the app against HostelServer: owner login, an owner's hostel list with
 * a tap through to the tenant screen, and the new-hostel registration form. Each test clicks
 * through screens as a user would, opens each started intent with openNext, and checks the toast,
 * field or request that results. The first two tests end by checking that their requests went
 * through the one shared Volley queue.
 */
package jain.software.ostello;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import backend.HostelServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OwnerJobsTest extends JobTestSupport {

    @Test
    public void ownerLoginOpensOwnerHomeForAKnownOwnerAndShowsTheBackendsReplyOtherwise() {
        open(UserLogin.class).findViewById(R.id.buttonOwnerL).performClick();
        OwnerLogin login = openNext(OwnerLogin.class);
        type(login, R.id.editText2, "priya@ostello.example");
        // The password goes into the field whose id is mobile. A wrong password must show the
        // backend's refusal text unchanged as the toast.
        type(login, R.id.mobile, "ravi123");
        assertEquals("Invalid email or password", toastAfterClick(login, R.id.buttonLogin));

        type(login, R.id.mobile, "priya123");
        login.findViewById(R.id.buttonLogin).performClick();
        OwnerHome home = openNext(OwnerHome.class);
        // The email the owner typed must arrive in OwnerHome's email field through the intent.
        assertEquals("priya@ostello.example", home.email);
        // Its list request ends here: Volley holds back a later request to the same URL until then.
        waitFor(() -> home.listView.getAdapter() != null);
        assertOneRequestQueue();
    }

    @Test
    public void ownerHomeListsOnlyThatOwnersHostelsAndATapOpensTheTenantScreen() {
        // The intent carries the owner's email under "email_id". The rows are hostel ids, expected
        // in the order HostelServer returns this owner's hostels.
        OwnerHome home = open(OwnerHome.class, new Intent().putExtra("email_id", "ravi@ostello.example"));
        waitFor(() -> home.listView.getAdapter() != null);
        assertEquals(3, home.listView.getCount());
        assertEquals("3", home.listView.getItemAtPosition(0));
        assertEquals("5", home.listView.getItemAtPosition(1));
        assertEquals("6", home.listView.getItemAtPosition(2));

        View row = home.listView.getAdapter().getView(1, null, home.listView);
        // Position 1 holds id "5", so the tenant screen must receive "5".
        home.listView.performItemClick(row, 1, 1);
        assertEquals("5", openNext(TenantDescrip.class).tenantDetail);
        assertOneRequestQueue();
    }

    @Test
    public void registrationGoesOverHttpsAndOpensSignUpButABlankFieldIsRefused() {
        open(UserLogin.class).findViewById(R.id.buttonNewHostelR).performClick();
        HostelRegisteration registration = openNext(HostelRegisteration.class);
        // The name is typed with spaces and capitals, and HostelServer records "maple house", so
        // each field is expected to be trimmed and lower-cased before it is posted.
        type(registration, R.id.h, " Maple House ");
        type(registration, R.id.o, "Anil Rao");
        type(registration, R.id.a, "5 MI Road, Jaipur");
        type(registration, R.id.mobile, "9830000003");
        assertEquals("Successfully Registered! We will contact you soon.", toastAfterClick(registration, R.id.buttonLogin));
        openNext(UserSignUp.class);
        assertEquals(Map.of("hname", "maple house", "oname", "anil rao", "address", "5 mi road, jaipur", "phone", "9830000003"),
                HostelServer.registrations.get(HostelServer.registrations.size() - 1));

        // HostelServer records every registration it receives, blank or not, so an unchanged count
        // shows that the app refused the blank field without sending anything.
        int posted = HostelServer.registrations.size();
        type(registration, R.id.o, "");
        assertEquals("Please fill up all the values!", toastAfterClick(registration, R.id.buttonLogin));
        assertEquals(posted, HostelServer.registrations.size());
    }
}
