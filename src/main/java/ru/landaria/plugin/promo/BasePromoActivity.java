/*
 * Builds a promo screen that offers a separate player app for install. Subclasses supply the
 * description, title and icons. onCreate fills the main layout, tints the progress bar and adds
 * two game items to a grid. The first item shows the subclass's own game as installed and
 * selected. The second item shows the player as not installed and, like the install button, sends
 * clicks to onClick, which opens the store page. Item widths come from the display width, so both
 * items and their margins fill one row.
 */
package ru.landaria.plugin.promo;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class BasePromoActivity extends Activity implements View.OnClickListener {

	public abstract CharSequence getDescription();

	public abstract int getActionBarTitle();

	public abstract int getActionBarIcon();

	public abstract int getGameIcon();

	/**
	 * Tries the market: scheme first. If no activity can handle it, the catch tries the https Play
	 * web page instead. If that also fails, the request is dropped silently.
	 */
	public void openStorePage(String pckg) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pckg));
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// No market app: fall back to the web store page
			try {
				// The URL already contains "://", so createViewIntent uses it unchanged.
				intent = PlayerLauncherActivity.createViewIntent("https://play.google.com/store/apps/details?id=" + pckg);
				startActivity(intent);
			} catch (ActivityNotFoundException e1) {
			}
		}
	}

	/**
	 * Shared by the install button and the second grid item. Every click opens the store page for
	 * the same hard-coded player package, whichever view was clicked.
	 */
	public void onClick(View v) {
		openStorePage("ru.landaria.player");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.main_layout);
		final ActionBar actionBar = getActionBar();
		actionBar.setIcon(getActionBarIcon());
		actionBar.setTitle(getActionBarTitle());
		findViewById(IdRes.buttonInstall).setOnClickListener(this);

		final TextView textDescription = findViewById(IdRes.textDescription);
		textDescription.setText(getDescription());

		// Tints only the layer with id android.R.id.progress. SRC_ATOP keeps that layer's shape
		// and replaces its color; the other layers keep their colors.
		ProgressBar seekProgress = findViewById(IdRes.seekProgress);
		LayerDrawable layerDrawable = (LayerDrawable) getResources().getDrawable(DrawableRes.dr_sleep_seek);
		Drawable progressLayer = layerDrawable.findDrawableByLayerId(android.R.id.progress);
		progressLayer.setColorFilter(getResources().getColor(ColorRes.progress), PorterDuff.Mode.SRC_ATOP);
		seekProgress.setProgressDrawable(layerDrawable);

		final GridLayout gridLayout = findViewById(IdRes.gridLayout);
		// Turns off saved state for the grid itself. Its children are added again on every
		// onCreate anyway.
		gridLayout.setSaveEnabled(false);


		final int sideMargin = getResources().getDimensionPixelSize(DimenRes.margin_side);
		// The two items share one row. Example: a 1080 px screen with a 32 px margin gives 540 -
		// 48 = 492 per item. The margins are 32 + 16 on the first item and 16 + 32 on the second,
		// which adds up to 1080 again. With an odd margin, the integer division rounds down.
		final int itemWidth = (getScreenWidth() / 2) - sideMargin * 3 / 2;
		final int padding = dpToPx(getResources(), 20);
		// Image height is a fixed fraction of the item width minus 20 dp. Example: 492 px wide at
		// density 3 gives (492 - 60) * 0.4868421 ≈ 210 px.
		final int gameItemHeight = (int) ((itemWidth - padding) * 0.4868421f);

		addGameItem(itemWidth, getGameIcon(), getActionBarTitle(), StringRes.installed,
				true, null, gridLayout, sideMargin, sideMargin / 2, gameItemHeight);
		addGameItem(itemWidth, DrawableRes.google_paly_2, StringRes.landaria_player, StringRes.not_installed,
				false, this, gridLayout, sideMargin / 2, sideMargin, gameItemHeight);

	}

	/**
	 * Converts dp to pixels with the display density, then rounds to the nearest int. Example: 20
	 * dp at density 2.0 gives 40.
	 */
	public static int dpToPx(Resources res, int dp) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
	}

	/**
	 * The progress argument is a string resource ID for the status text. When selected is true,
	 * the check image is shown and the view's selected state is set, so state-based drawables can
	 * react to it.
	 */
	private void addGameItem(int width, int gameIcon, int gameTitle, int progress, boolean selected, View.OnClickListener listener,
							 ViewGroup gridLayout, int leftMargin, int rightMargin, int height) {
		final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) gridLayout.generateLayoutParams(null);
		layoutParams.width = width;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.leftMargin = leftMargin;
		layoutParams.rightMargin = rightMargin;
		// Inflated without a parent, so the item layout's own root layout params are dropped. The
		// params built above replace them.
		final View gameView = LayoutInflater.from(this).inflate(LayoutRes.item_cpa_game, null);
		gameView.setOnClickListener(listener);
		gameView.setLayoutParams(layoutParams);
		final ImageView imageGame = gameView.findViewById(IdRes.imageGame);
		imageGame.setImageResource(gameIcon);
		// Changed before the view is attached, so the first layout pass picks up the new height
		// without a relayout request.
		imageGame.getLayoutParams().height = height;
		final TextView gameTitleView = gameView.findViewById(IdRes.textTitle);
		gameTitleView.setText(gameTitle);
		final TextView textProgress = gameView.findViewById(IdRes.textProgress);
		textProgress.setText(progress);

		gameView.findViewById(IdRes.imageOk).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

		gameView.setSelected(selected);

		gridLayout.addView(gameView, layoutParams);
	}

	private int getScreenWidth() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		return size.x;
	}
}
