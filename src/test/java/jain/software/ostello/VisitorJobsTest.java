/*
 * Walks the visitor's journeys against HostelServer: sign-up and login, the three other login
 * buttons, the boys' and girls' lists down to a hostel's details, booking, pictures, look-up by
 * id, and the information screens. Tests start at a screen built with open, act through clicks and
 * typed text, and follow each started intent with openNext. waitFor keeps running the main looper
 * until Volley's replies are delivered. Several tests end with assertOneRequestQueue, which checks
 * that every request used the shared VolleySingleton queue.
 */
package jain.software.ostello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import backend.HostelServer;

import com.android.volley.toolbox.NetworkImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VisitorJobsTest extends JobTestSupport {

    @Test
    public void signUpWelcomesTheUserByNameOpensHomeAndRefusesTheSameEmailTwice() {
        // HostelServer answers "1" for a new email, and the welcome toast capitalises the name.
        assertEquals("Congratulations! Asha , You are successfully registered!", signUp("asha", "asha@example.com", "secret", true));
        openNext(UserHome.class);

        // HostelServer keeps users by email and answers "0" for a repeat, so the app must show the
        // combined refusal text and start no screen.
        assertEquals("Invalid email/password! Make sure you have filled up all the fields!", signUp("asha", "asha@example.com", "other", true));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void loginOpensHomeForASignedUpUserAndShowsTheBackendsReplyOtherwise() {
        // The sign-up uses a mixed-case email and password. HostelServer compares the password
        // exactly, so "secret9" has to fail.
        signUp("ravi", "Ravi@example.com", "Secret9", true);
        openNext(UserHome.class);
        UserLogin login = open(UserLogin.class);
        type(login, R.id.email, "Ravi@example.com");
        type(login, R.id.mobile, "secret9");
        assertEquals("Invalid email or password", toastAfterClick(login, R.id.buttonLogin));

        type(login, R.id.mobile, "Secret9");
        login.findViewById(R.id.buttonLogin).performClick();
        assertEquals("ravi@example.com", openNext(UserHome.class).getIntent().getStringExtra("cemail"));
        assertOneRequestQueue();
    }

    @Test
    public void loginsOtherButtonsOpenSignUpOwnerLoginAndRegistration() {
        UserLogin login = open(UserLogin.class);
        // The login screen stays open between clicks. Each click queues one intent, and openNext
        // takes them in the order they were started.
        login.findViewById(R.id.buttonSign).performClick();
        openNext(UserSignUp.class);
        login.findViewById(R.id.buttonOwnerL).performClick();
        openNext(OwnerLogin.class);
        login.findViewById(R.id.buttonNewHostelR).performClick();
        openNext(HostelRegisteration.class);
    }

    @Test
    public void homeListsBoysAndGirlsHostelsAndATappedRowOpensItsDetails() {
        UserHome home = open(UserHome.class);
        home.findViewById(R.id.buttonBoys).performClick();
        // The title and the row count show that the boys' button asked for the boys' list.
        List boys = openNext(List.class);
        assertEquals("Boys Ostellos", boys.titleView.getText().toString());
        waitFor(() -> boys.listView.getAdapter() != null);
        assertEquals(3, boys.listView.getCount());

        home.findViewById(R.id.buttonGirls).performClick();
        List girls = openNext(List.class);
        assertEquals("Girls Ostellos", girls.titleView.getText().toString());
        waitFor(() -> girls.listView.getAdapter() != null);
        // Builds row 1 straight from the adapter so that its name, area and id views can be read.
        // That same row is then tapped.
        View row = girls.listView.getAdapter().getView(1, null, girls.listView);
        assertEquals("Rose Girls Hostel", ((TextView) row.findViewById(R.id.h_name)).getText().toString());
        assertEquals("Bapu Nagar", ((TextView) row.findViewById(R.id.area)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.h_id)).getText().toString());

        girls.listView.performItemClick(row, 1, 1);
        // The tap must pass the row's id, "5", on to the details screen.
        assertEquals("5", openNext(HostelDescription.class).hostelId);
        assertOneRequestQueue();
    }

    @Test
    public void detailsAreFilledFromTheBackendAndBookSendsTheEnquiryAndOpensTheForm() {
        // Only the hostel id is given. Every text view stays empty until the reply is delivered on
        // the main looper, so the test waits for the name.
        HostelDescription details = open(HostelDescription.class, new Intent().putExtra(" ", "1"));
        waitFor(() -> !text(details, R.id.h).isEmpty());
        assertEquals("Sunrise Boys Hostel", text(details, R.id.h));
        // Each label and line break is part of the expected text, so any change to the layout of
        // these strings breaks these checks.
        assertEquals("Facilities:\n\nWiFi, mess, laundry, gym\n", text(details, R.id.f));
        assertEquals("Rent Info per month :\n\nAdvance :\t1 Month\nSingle Bed :\t5000\nDouble Bed :\t4000\nTriple Bed :\t3000"
                + "\nDormitory :\t2000\nMess Charges Included", text(details, R.id.r));
        assertEquals("\nOwner :\tPriya Sharma\n", text(details, R.id.o));
        assertEquals("Phone :  9810000001", text(details, R.id.p));
        assertEquals("\nAddress :  12 Civil Lines, Jaipur\n", text(details, R.id.a));

        // One click does two things: it opens BookNow with this hostel's id and sends an enquiry.
        // HostelServer records the id only when the hostel exists.
        details.findViewById(R.id.button4).performClick();
        assertEquals("1", openNext(BookNow.class).hostelId);
        waitFor(() -> HostelServer.enquiries.contains("1"));
        assertOneRequestQueue();
    }

    @Test
    public void hostelPicturesArriveThroughTheSharedImageLoaderAndItsCache() {
        HostelDescription details = open(HostelDescription.class, new Intent().putExtra(" ", "6"));
        NetworkImageView image = (NetworkImageView) details.findViewById(R.id.hi);
        // HostelServer answers every images/ path with the same 120 by 80 picture. The width check
        // tells the fetched picture apart from any drawable set before it.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 120);
        Bitmap picture = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(80, picture.getHeight());
        // A maximum width and height of 0 and 0 is the cache key for an unscaled image, which is
        // what the check expects to find cached.
        assertTrue(VolleySingleton.getInstance(details).getImageLoader()
                .isCached("http://hostels.example/ostello/images/6.png", 0, 0));
    }

    @Test
    public void bookingFormWelcomesFiveFilledFieldsAndRefusesAnEmptyOne() {
        // BookNow takes the hostel id under the key "id".
        BookNow book = open(BookNow.class, new Intent().putExtra("id", "2"));
        type(book, R.id.room, "Double");
        type(book, R.id.fname, "Asha");
        type(book, R.id.fphone, "9800000000");
        type(book, R.id.a, "Jaipur");
        type(book, R.id.payment, "Cash");
        assertEquals("Welcome to Bruno's Ostello! Your query will be responded soon.", toastAfterClick(book, R.id.buttonLogin));
        // A field holding only a space counts as empty, so the same click must now be refused.
        type(book, R.id.payment, " ");
        assertEquals("Kindly fill up the valid values!", toastAfterClick(book, R.id.buttonLogin));
    }

    @Test
    public void lookUpByIdShowsTheLabelledLinesAndAsksForAnEmptyId() {
        Hostellisting listing = open(Hostellisting.class);
        // With no id typed, the toast comes back at once and no request is needed.
        assertEquals("Please enter an id", toastAfterClick(listing, R.id.buttonGet));
        type(listing, R.id.editTextId, "3");
        listing.findViewById(R.id.buttonGet).performClick();
        waitFor(() -> !text(listing, R.id.textViewResult).isEmpty());
        String result = text(listing, R.id.textViewResult);
        // Only the start, a middle stretch and the end of the result are pinned, so the lines
        // between them may vary.
        assertTrue(result, result.startsWith("Hostel Name:\tHilltop Boys Hostel\n  Type\tB\n AC \t"));
        assertTrue(result, result.contains("\nTotal No. of Rooms\t30\nOwner's Name\tRavi Verma\nContact Info\t9820000002\n"));
        assertTrue(result, result.endsWith("\nAddress\t45 Vaishali Nagar, Jaipur"));
        assertOneRequestQueue();
    }

    @Test
    public void informationScreensOpenWithTheirFontsAndSponsorsStaysPortrait() {
        // A typeface other than the default shows that each screen set its own font on that view.
        assertNotSame(Typeface.DEFAULT, ((TextView) open(MainActivity.class).findViewById(R.id.textView)).getTypeface());
        assertNotSame(Typeface.DEFAULT, ((TextView) open(PlacesMap.class).findViewById(R.id.textView7)).getTypeface());
        open(CustomDescription.class);

        ActivityController<Sponsors> sponsors = Robolectric.buildActivity(Sponsors.class).setup();
        assertNotSame(Typeface.DEFAULT, ((TextView) sponsors.get().findViewById(R.id.textView6)).getTypeface());
        Sponsors shown = sponsors.get();
        // Switching to landscape and calling configurationChange would recreate the activity
        // unless it declares that it handles the change itself. Getting the same object back,
        // still asking for portrait, shows that it stays put.
        RuntimeEnvironment.setQualifiers("+land");
        sponsors.configurationChange();
        assertSame(shown, sponsors.get());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, shown.getRequestedOrientation());
    }
}
