/*
 * Runs the app's launcher entry on Robolectric and prints where it leads, for a person to read.
 * installPlayer registers a fake player package, and tap sends the launcher intent to
 * RedirectActivity and returns the intent it fired. launch then rebuilds MainActivity from that
 * intent only if it is the target, prints its texts and renders the decor view to a PNG. The other
 * test classes reuse these helpers.
 */
package ru.landaria.plugin.vk;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts the app as a launcher tap does, on Robolectric's Android: mvn -q test -Dtest=Launch.
 * It prints the intent that the tap started and, for the promo screen, what it shows, and writes
 * the whole window to target/screen.png. With -Dplayer=installed the player's stand-in is
 * installed first. It asserts nothing and is no test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

	/**
	 * Stand-in for the player app: a package ru.landaria.player holding one launcher activity,
	 * with no code behind it.
	 */
	static ComponentName installPlayer() {
		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName player = new ComponentName("ru.landaria.player", "ru.landaria.player.MainActivity");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// The activity is registered before its filter so that the launcher filter attaches to a
		// known component, which lets a MAIN/LAUNCHER query on the package resolve.
		packageManager.addActivityIfNotPresent(player);
		packageManager.addIntentFilterForActivity(player, filter);
		return player;
	}

	/** Starts RedirectActivity with the launcher's intent and returns the intent that it started. */
	static Intent tap() {
		Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// setup() drives create, start and resume, so whatever RedirectActivity starts during
		// those steps is recorded and handed back here.
		return shadowOf(Robolectric.buildActivity(RedirectActivity.class, tap).setup().get()).getNextStartedActivity();
	}

	static CharSequence text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText();
	}

	@Test
	public void launch() throws Exception {
		// An unset property gives null, which equals() treats as false, so by default the player
		// stays absent.
		if ("installed".equals(System.getProperty("player")))
			installPlayer();
		Intent started = tap();
		System.out.println("Started: " + started);
		if (!MainActivity.class.getName().equals(started.getComponent().getClassName()))
			return;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, started).setup().get();
		// The decor view is the whole window, action bar included, so the screenshot carries the
		// title too.
		View window = activity.getWindow().getDecorView();
		System.out.println("Title: " + activity.getActionBar().getTitle());
		System.out.println("Description: " + text(window, R.id.textDescription));
		ViewGroup grid = activity.findViewById(R.id.gridLayout);
		for (int i = 0; i < grid.getChildCount(); i++)
			System.out.println("Item: " + text(grid.getChildAt(i), R.id.textTitle) + ", " + text(grid.getChildAt(i), R.id.textProgress));
		// The size follows the @Config qualifiers: 360×640 dp at xhdpi (2 px per dp) gives a
		// 720×1280 bitmap.
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		// Real pixels come out only because the class runs in NATIVE graphics mode.
		window.draw(new Canvas(screen));
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen.png");
	}
}
