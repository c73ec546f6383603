/*
 * Runs the home screen and the phrase screen under Robolectric against the shipped database and
 * checks its contents: three lessons, two phrases in Travel and seven phrases in all. openHome
 * builds text_activity before every test, and that copies the database into place. This lets the
 * second and third tests open LearnEnglish or DatabaseHelper2 directly.
 */
package com.alnelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelio.app_data.dbhelper.GalhCategoryData;
import com.alnelio.app_data.text_activity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    private text_activity home;

    @Before
    public void openHome() {
        // The host's part: Android creates the manifest's providers before the first activity.
        Robolectric.setupContentProvider(PicassoProvider.class);
        home = Robolectric.buildActivity(text_activity.class).setup().get();
    }

    /**
     * Reads a TextView from a bound row; the row must be laid out, or
     * findViewHolderForAdapterPosition returns null and this throws.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    @Test
    public void homeListsTheShippedLessonsAndATapOpensThatLessonsPhrases() throws Exception {
        RecyclerView lessons = home.findViewById(R.id.sabaqRecyclerView);
        // The order Food, Greetings, Travel is the order getAllCategoryData's cursor yields; the
        // test pins it.
        assertEquals(3, lessons.getAdapter().getItemCount());
        assertEquals("Food", text(lessons, 0, R.id.categoryTextView));
        assertEquals("Greetings", text(lessons, 1, R.id.categoryTextView));
        assertEquals("Travel", text(lessons, 2, R.id.categoryTextView));

        // Position 2 is Travel, so the click must carry "Travel" as the category extra.
        lessons.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Robolectric records the intent instead of starting it, so the lesson is built from it by
        // hand below.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LearnEnglish.class.getName(), intent.getComponent().getClassName());

        // Building from the recorded intent keeps the category extra, so only Travel's two phrases
        // load.
        LearnEnglish lesson = Robolectric.buildActivity(LearnEnglish.class, intent).setup().get();
        RecyclerView phrases = lesson.findViewById(R.id.jumlaRecyclerView);
        assertEquals(2, phrases.getAdapter().getItemCount());
        assertEquals("Where is the station?", text(phrases, 0, R.id.cheeniJumloTextView));
        assertEquals("اسٹیشن کہاں ہے؟", text(phrases, 0, R.id.sindhiJumloTextView));
        assertEquals("ویئر از دی اسٹیشن؟", text(phrases, 0, R.id.pinyinTextView));
        assertEquals("I need a taxi", text(phrases, 1, R.id.cheeniJumloTextView));
    }

    @Test
    public void learnEnglishWithNoCategoryListsEveryPhraseInCardsColouredByPosition() {
        // Built with no extras, so category is null and LearnEnglish takes the
        // getAllTravelPhraseData branch.
        LearnEnglish all = Robolectric.buildActivity(LearnEnglish.class).setup().get();
        RecyclerView phrases = all.findViewById(R.id.jumlaRecyclerView);
        JumlaAdapterClass adapter = (JumlaAdapterClass) phrases.getAdapter();
        assertEquals(7, adapter.getItemCount());

        // colours[i] is the expected card colour after binding position i, for positions 0 to 6.
        int[] colours = {R.color.list_color4, R.color.list_color2, R.color.list_color7,
                R.color.list_color4, R.color.list_color2, R.color.list_color4, R.color.list_color7};
        // One holder is rebound for every position, which also checks that each bind sets the
        // colour anew rather than keeping the previous one.
        JumlaAdapterClass.ViewHolder holder = adapter.createViewHolder(phrases, 0);
        for (int position = 0; position < colours.length; position++) {
            adapter.bindViewHolder(holder, position);
            assertEquals(ContextCompat.getColor(all, colours[position]),
                    holder.cvMain.getCardBackgroundColor().getDefaultColor());
        }
    }

    @Test
    public void lessonsAreNumberedInCursorOrderAndAnUnknownOneHasNoPhrases() {
        // A fresh helper on the same file shows the database stays readable after home has created
        // it.
        DatabaseHelper2 databaseHelper = new DatabaseHelper2(home);
        databaseHelper.openDataBase();

        ArrayList<GalhCategoryData> lessons = databaseHelper.getAllCategoryData();
        for (int i = 0; i < lessons.size(); i++) {
            // The entry at index i must have ID i + 1; for example, Greetings at index 1 has ID 2.
            assertEquals(i + 1, lessons.get(i).getID());
        }
        assertEquals("file:///android_asset/greetings.png", lessons.get(1).getSabaqphoto());
        // A category with no rows gives an empty list rather than null.
        assertTrue(databaseHelper.getTravelPhraseDatabyCategory("Shopping").isEmpty());
    }
}
