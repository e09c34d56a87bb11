/*
 * A trampoline activity: on create, it either launches the installed player app in a fresh task or
 * starts the subclass's redirect intent, then finishes itself. It never shows its own UI.
 */
package ru.landaria.plugin.promo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public abstract class PlayerLauncherActivity extends Activity {

	/**
	 * Returns true only when getPackageInfo succeeds. A missing package, which raises
	 * NameNotFoundException, or a null PackageManager gives false.
	 */
	public static boolean isPackageInstalled(Context context, String pckg) {
		boolean result = false;
		final PackageManager packageManager = context.getPackageManager();
		if (packageManager != null) {
			try {
				packageManager.getPackageInfo(pckg, PackageManager.GET_ACTIVITIES);
				result = true;
			} catch (PackageManager.NameNotFoundException ignored) {
			}
		}
		return result;
	}

	public abstract Intent getRedirectIntent();

	public static Intent createViewIntent(String uri) {
		if (!TextUtils.isEmpty(uri))
			if (!uri.contains("://"))
				uri = "http://" + uri;
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(uri));
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent;
		if (isPackageInstalled(this, "ru.landaria.player")) {
			intent = getPackageManager().getLaunchIntentForPackage("ru.landaria.player");
			// NEW_TASK with CLEAR_TASK starts the player in a task with no activities left over
			// from before.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		} else {
			intent = getRedirectIntent();
		}
		startActivity(intent);
		// Finishes right after the handoff, so this activity does not remain on the back stack.
		finish();
	}
}
