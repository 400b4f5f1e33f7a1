/*
 * Checks under Robolectric that the package's launch intent opens Home, and that a click on each
 * level button of a set-up Home starts QuizPage with that level's Type extra.
 */
package com.quiz.physics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void launcherIsHomeAndEachLevelOpensQuizWithItsType() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.quiz.physics");
		assertEquals(Home.class.getName(), launch.getComponent().getClassName());

		Home home = Robolectric.buildActivity(Home.class, launch).setup().get();
		int[] ids = { R.id.btnBeginner, R.id.btnModerate, R.id.btnExpert };
		String[] types = { "Beginer", "Modeate", "Expert" };
		for (int n = 0; n < 3; n++) {
			home.findViewById(ids[n]).performClick();
			// getNextStartedActivity takes the oldest intent the shadow has recorded, so each
			// click is matched to the intent it started; the expected strings must match Home's
			// spelling exactly, "Beginer" and "Modeate" included.
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(QuizPage.class.getName(), started.getComponent().getClassName());
			assertEquals(types[n], started.getStringExtra("Type"));
		}
	}
}
