/*
 * Checks single rules rather than whole journeys: sign-up validation and the welcome wording, the
 * Volley error listeners that close the wait dialog and toast the error, the rent text
 * HostelDescription builds from a details reply, and HostelListParser's static result arrays. Most
 * checks call a listener, task or parser directly with hand-made input and then read the toast,
 * view text or static fields it leaves behind.
 */
package jain.software.ostello;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.ProgressDialog;
import android.content.Intent;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RulesTest extends JobTestSupport {

    @Test
    public void signUpNeedsEveryFieldAGenderAndOneLowercaseAddressWithOneAtAndADot() {
        // Passing false clicks no gender button, so even with every text field filled the form
        // must refuse to proceed.
        assertEquals("Make sure you have filled up all the fields!", signUp("asha", "asha@example.com", "secret", false));
        // An email of one space counts as empty, so blank checks must trim.
        assertEquals("Make sure you have filled up all the fields!", signUp("asha", " ", "secret", true));
        // Each rejected address breaks one rule: a leading digit, a digit after the last dot, two
        // '@', and no dot after the '@'. The accepted one shows that dots may appear before the
        // '@' and more than once after it.
        assertEquals("Invalid Email Id!", signUp("asha", "1asha@example.com", "secret", true));
        assertEquals("Invalid Email Id!", signUp("asha", "asha@example.co2", "secret", true));
        assertEquals("Invalid Email Id!", signUp("asha", "asha@home@example.com", "secret", true));
        assertEquals("Invalid Email Id!", signUp("asha", "asha@examplecom", "secret", true));
        assertEquals("Congratulations! Asha , You are successfully registered!", signUp("asha", "asha.k@mail.example.com", "secret", true));
    }

    @Test
    public void theWelcomeCapitalisesEachWordOfTheName() {
        UserSignUp signUp = open(UserSignUp.class);
        // The name is set directly and showResult is given "1" as if the backend had accepted the
        // sign-up. Hyphens and apostrophes split words, so "mary-jane o'neil" becomes "Mary Jane O
        // Neil".
        signUp.name = "mary-jane o'neil";
        new SignUpTask(signUp).showResult("1");
        assertEquals("Congratulations! Mary Jane O Neil , You are successfully registered!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestWithoutAMessageIsToastedAndClosesTheWaitDialog() {
        Hostellisting listing = open(Hostellisting.class);
        // The dialog is shown first so that the test can see the listener dismiss it.
        listing.progressDialog = ProgressDialog.show(listing, "", "", false, false);
        new HostellistingErrorListener(listing).onErrorResponse(new TimeoutError());
        assertFalse(listing.progressDialog.isShowing());
        // A TimeoutError has no message, so the toast shows the error's class name instead.
        assertEquals("com.android.volley.TimeoutError", ShadowToast.getTextOfLatestToast());

        // The extra whose key is a single space carries the hostel id.
        HostelDescription details = open(HostelDescription.class, new Intent().putExtra(" ", "0"));
        details.progressDialog = ProgressDialog.show(details, "", "", false, false);
        new HostelDescriptionErrorListener(details).onErrorResponse(new TimeoutError());
        assertFalse(details.progressDialog.isShowing());
        new HostelDescriptionToastErrorListener(details).onErrorResponse(new NoConnectionError());
        assertEquals("com.android.volley.NoConnectionError", ShadowToast.getTextOfLatestToast());
        // These two listeners only have to run without throwing on their own screens.
        new HostelListErrorListener(open(List.class, new Intent().putExtra(" ", "B"))).onErrorResponse(new TimeoutError());
        new OwnerHomeErrorListener(open(OwnerHome.class, new Intent().putExtra("email_id", "ravi@ostello.example"))).onErrorResponse(new NoConnectionError(new IOException("offline")));
        // A NoConnectionError built from a cause takes the cause's toString as its message, so
        // "offline" arrives as "java.io.IOException: offline".
        assertEquals("java.io.IOException: offline", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a one-hostel details reply in which only the rent fields vary, runs it through
     * populateDetails, and strips the fixed heading so that only the advance line and what follows
     * it are returned.
     */
    static String rent(HostelDescription details, String advance, String sbed, String dbed, String tbed, String dorm, String mess) {
        details.populateDetails("{\"result\":[{\"id\":\"9\",\"hname\":\"H\",\"type\":\"B\",\"facility\":\"\",\"troom\":\"\","
                + "\"oname\":\"\",\"phone\":\"\",\"area\":\"\",\"address\":\"\",\"img_url\":\"http://hostels.example/ostello/images/9.png\","
                + "\"advance\":\"" + advance + "\",\"sbed\":\"" + sbed + "\",\"dbed\":\"" + dbed + "\",\"tbed\":\"" + tbed
                + "\",\"dormitory\":\"" + dorm + "\",\"mess\":\"" + mess + "\"}]}");
        return text(details, R.id.r).replace("Rent Info per month :\n\nAdvance :\t", "");
    }

    @Test
    public void rentTextNamesTheMonthsListsTheRatesThatAreNotZeroAndTheMess() {
        HostelDescription details = open(HostelDescription.class, new Intent().putExtra(" ", "0"));
        // Advance "1" reads "1 Month" and "2" reads "2 Months". A rate of "0" drops its line. Mess
        // "1" reads "Mess Charges Included", "0" adds nothing, and any other value such as "900"
        // is printed as a charge.
        assertEquals("1 Month\nSingle Bed :\t1\nDouble Bed :\t2\nTriple Bed :\t3\nDormitory :\t4\nMess Charges Included",
                rent(details, "1", "1", "2", "3", "4", "1"));
        assertEquals("2 Months\nSingle Bed :\t1\nDouble Bed :\t2\nTriple Bed :\t3\nDormitory :\t4",
                rent(details, "2", "1", "2", "3", "4", "0"));
        assertEquals("2 Months\nSingle Bed :\t1\nDouble Bed :\t2\nTriple Bed :\t3\nDormitory :\t4\nMess Charges :\t900",
                rent(details, "2", "1", "2", "3", "4", "900"));
        assertEquals("1 Month\nDouble Bed :\t2\nTriple Bed :\t3\nMess Charges Included", rent(details, "1", "0", "2", "3", "0", "1"));
        assertEquals("1 Month\nDouble Bed :\t2\nTriple Bed :\t3\nDormitory :\t4", rent(details, "1", "0", "2", "3", "4", "0"));
        assertEquals("1 Month\nSingle Bed :\t1\nTriple Bed :\t3\nDormitory :\t4\nMess Charges :\t900", rent(details, "1", "1", "0", "3", "4", "900"));
        assertEquals("1 Month\nSingle Bed :\t1\nDouble Bed :\t2\nDormitory :\t4\nMess Charges Included", rent(details, "1", "1", "2", "0", "4", "1"));
        assertEquals("1 Month\nSingle Bed :\t1\nDouble Bed :\t2\nTriple Bed :\t3", rent(details, "1", "1", "2", "3", "0", "0"));
    }

    @Test
    public void hostelListParserKeepsTheEntriesInOrderAndItsLastGoodParseOnBadInput() {
        // The two entries must fill the four parallel static arrays in reply order, so index 1
        // holds id "8", name "B", area "Y" and image "u8".
        new HostelListParser("{\"result\":[{\"id\":\"7\",\"hname\":\"A\",\"area\":\"X\",\"img_url\":\"u7\"},"
                + "{\"id\":\"8\",\"hname\":\"B\",\"area\":\"Y\",\"img_url\":\"u8\"}]}").parseJson();
        assertArrayEquals(new String[] {"7", "8"}, HostelListParser.hostelIds);
        assertArrayEquals(new String[] {"A", "B"}, HostelListParser.hostelNames);
        assertArrayEquals(new String[] {"X", "Y"}, HostelListParser.areas);
        assertArrayEquals(new String[] {"u7", "u8"}, HostelListParser.imageUrls);

        // "{}" has no result array, so parsing fails and the arrays keep the previous parse. An
        // empty result array, by contrast, replaces them with zero-length arrays.
        new HostelListParser("{}").parseJson();
        assertArrayEquals(new String[] {"7", "8"}, HostelListParser.hostelIds);
        new HostelListParser("{\"result\":[]}").parseJson();
        assertEquals(0, HostelListParser.hostelIds.length);
    }
}
