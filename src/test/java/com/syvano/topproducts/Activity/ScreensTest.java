/*
 * Robolectric tests that follow the app from the launcher intent, through a category tap, to the
 * products screen. They check row texts and click intents against the sample database file. start
 * idles the main looper after setup because database replies are posted there, so rows exist only
 * afterwards. The error test points the firebase.database property at a missing file, and the
 * @After hook clears that property again.
 */
package com.syvano.topproducts.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvano.topproducts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void useTheSampleDatabase() {
        // The system property is global to the JVM, so it must be cleared or the following tests
        // would read the missing file too.
        System.clearProperty("firebase.database");
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // setup runs create through resume, but the database callbacks are only posted; idling
        // runs them so the lists are filled and their rows laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Ensures the manifest's launcher entry is MainActivity, so launch tests the screen a user
        // actually opens.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return start(MainActivity.class, launcher);
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static View row(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition gives null when no holder is laid out at that position,
        // for example one past the item count, and this line then throws.
        return list(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent openPhones() {
        MainActivity main = launch();
        row(main, R.id.categoryRecyclerView, 0).performClick();
        // In the sample file, row 0 is the phones category. Robolectric records the started intent
        // instead of opening the screen, so callers can inspect it or start it themselves.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void mainActivityShowsBannersCategoriesAndOffers() {
        MainActivity main = launch();
        assertEquals(2, list(main, R.id.bannerRecyclerView).getAdapter().getItemCount());
        assertEquals("Top Laptops", text(row(main, R.id.categoryRecyclerView, 1), R.id.text_view_name));
        View offer = row(main, R.id.offerRecyclerView, 0);
        assertEquals("Phone deal", text(offer, R.id.text_view_name));
        assertEquals("20% off", text(offer, R.id.amountId));
    }

    @Test
    public void tappingABannerOpensItsLinkOrSaysItHasNone() {
        MainActivity main = launch();
        row(main, R.id.bannerRecyclerView, 0).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/sale", view.getDataString());

        // Banner 1 in the sample has no link, so the tap must toast and start nothing.
        row(main, R.id.bannerRecyclerView, 1).performClick();
        assertEquals("Not have any link", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tappingACategoryStartsItsTopProducts() {
        Intent intent = openPhones();
        assertEquals(TopProductActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("phones", intent.getStringExtra("title"));
        assertEquals("Top Phones", intent.getStringExtra("toolbarTitle"));
        assertEquals("images", intent.getStringExtra("job"));
    }

    @Test
    public void topProductActivityShowsTheCategorysProducts() {
        TopProductActivity products = start(TopProductActivity.class, openPhones());
        // The toolbarTitle extra reaches the action bar through setTitle in onCreate.
        assertEquals("Top Phones", products.getActionBar().getTitle().toString());
        assertEquals(2, list(products, R.id.productRecyclerView).getAdapter().getItemCount());
        View second = row(products, R.id.productRecyclerView, 1);
        assertEquals("P-102", text(second, R.id.productId));
        assertEquals("Phone Two", text(second, R.id.productName));
        assertEquals("$299", text(second, R.id.productPrice));
    }

    @Test
    public void tappingAProductOpensItsLinkInANewTaskOrSaysItHasNone() {
        TopProductActivity products = start(TopProductActivity.class, openPhones());
        row(products, R.id.productRecyclerView, 0).performClick();
        Intent view = shadowOf(products).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/p1", view.getDataString());
        // Masking with FLAG_ACTIVITY_NEW_TASK isolates that bit, so any other flags don't affect
        // the check.
        assertNotEquals(0, view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        row(products, R.id.productRecyclerView, 1).performClick();
        assertEquals("Not have any link", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(products).getNextStartedActivity());
    }

    @Test
    public void anUnreadableDatabaseShowsTheErrorAndNoRows() {
        // Every read now fails to open the file and ends in onCancelled.
        System.setProperty("firebase.database", "target/no-such-database.json");
        MainActivity main = launch();
        // e.toString() of the file error names the path. Each of the three reads shows its own
        // toast, and only the latest one is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no-such-database.json"));
        for (int id : new int[] {R.id.bannerRecyclerView, R.id.categoryRecyclerView, R.id.offerRecyclerView}) {
            assertEquals(0, list(main, id).getAdapter().getItemCount());
        }
    }
}
