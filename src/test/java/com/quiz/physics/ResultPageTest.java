/*
 * Starts ResultPage with Right, Wrong and Type extras, then checks what it shows and what it
 * starts: the message for each level, the two counts, the visible ad container, the Restart and
 * Home buttons, and the shared text.
 */
package com.quiz.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultPageTest {

	/**
	 * All extras are strings, so ResultPage must parse Right itself; setup runs the activity
	 * through create, start and resume.
	 */
	private ResultPage result(String type, String right, String wrong) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ResultPage.class)
				.putExtra("Right", right).putExtra("Wrong", wrong).putExtra("Type", type);
		return Robolectric.buildActivity(ResultPage.class, i).setup().get();
	}

	private String message(String type, String right) {
		return ((TextView) result(type, right, "0").findViewById(R.id.txtMessage)).getText().toString();
	}

	@Test
	public void eachLevelPassesAboveItsMark() {
		// Each pair is the lowest passing score and one below it: Beginer passes at 6, Modeate at
		// 7, Expert at 8. A non-numeric Right must give the failing message rather than throw.
		assertEquals("Congratulations", message("Beginer", "6"));
		assertEquals("Sorry Learn More", message("Beginer", "5"));
		assertEquals("Congratulations", message("Modeate", "7"));
		assertEquals("Sorry Learn More", message("Modeate", "6"));
		assertEquals("Congratulations", message("Expert", "8"));
		assertEquals("Sorry Learn More", message("Expert", "7"));
		assertEquals("Sorry Learn More", message("Beginer", "many"));
	}

	@Test
	public void showsCountsAndAdContainer() {
		ResultPage page = result("Expert", "8", "2");
		assertEquals("8", ((TextView) page.findViewById(R.id.txtCorrect)).getText().toString());
		assertEquals("2", ((TextView) page.findViewById(R.id.txtWrong)).getText().toString());
		View ad = page.findViewById(R.id.ad);
		assertEquals(View.VISIBLE, ad.getVisibility());
		// A non-zero height means the layout keeps room for the ad even though loadAd does nothing
		// here.
		assertNotEquals(0, ad.getLayoutParams().height);
	}

	@Test
	public void restartAndHomeOpenHome() {
		ResultPage page = result("Expert", "8", "2");
		for (int id : new int[] { R.id.btnRestart, R.id.btnHome }) {
			page.findViewById(id).performClick();
			assertEquals(Home.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void shareOffersTheScore() {
		ResultPage page = result("Expert", "8", "2");
		page.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// Only substrings are checked, so the wording around the counts and the sharefriend string
		// can change without breaking this test.
		assertTrue(text.contains("Right Answer:8") && text.contains("Wrong Answer:2"));
		assertTrue(text.contains(page.getString(R.string.sharefriend)));
	}
}
