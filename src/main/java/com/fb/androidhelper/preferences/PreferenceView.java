/*
 * Base row widget for a settings screen. The constructor reads title, summary, indicator text,
 * icons, checkbox, seek bar, premium flag and a bound boolean preference key from the PrefView
 * styleable, inflates the row layout and shows or hides each child to match. Clicks on the inner
 * container go to PreferenceClickListener, which reads this class's package fields, saves the
 * checkbox state through PrefsHelper and calls canToggle and onItemClicked, the hooks subclasses
 * override. Enabled state lives in one field that setState compares against, so colours, icon and
 * clickability change only on a real transition.
 */
package com.fb.androidhelper.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fb.androidhelper.ResourceIds;
import com.fb.androidhelper.ResourceLayouts;
import com.fb.androidhelper.ResourceStrings;
import com.fb.androidhelper.ResourceStyleables;

public abstract class PreferenceView extends LinearLayout {
	
	ImageView iconView;
	TextView titleView;
	TextView summaryView;
	TextView indicatorView;
	LinearLayout container;
	CheckBox checkBox;
	ImageView proIconView;
	SeekBar seekBar;
	View divider;

	String title;
	String summary;
	String textIndicator;
	Drawable icon;
	Drawable iconDisabled;
	/**
	 * Last state applied by setState; starts true, so a first setState(true, ...) does nothing.
	 */
	boolean enabled;
	boolean hasCheckBox;
	boolean premiumRequired;
	/**
	 * Cached purchase flag; call refreshPremiumState to re-read it after a purchase.
	 */
	boolean iapPurchased;
	
	final Context context;
	/**
	 * The caller's listener, stored instead of attached so PreferenceClickListener can run the
	 * premium check and toggle first.
	 */
	OnClickListener userClickListener;
	PrefsHelper prefs;
	/**
	 * Name of a string resource whose value is the preference key; null leaves the row unbound.
	 */
	String checkPreferenceKey;
	boolean hasSeekBar;

	public PreferenceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		prefs = new PrefsHelper(context);
		
		// Skipped in the layout editor, where iapPurchased then stays false.
		if (!isInEditMode())
			this.iapPurchased = prefs.getBoolPreference(ResourceStrings.key_iapversion);

		TypedArray a = getContext().obtainStyledAttributes(attrs,
				ResourceStyleables.PrefView);

		this.enabled = true;
		// Indices are positions in the ResourceStyleables.PrefView array, so reordering that array
		// changes which attribute each field receives.
		this.title = a.getString(0);
		this.summary = a.getString(1);
		this.textIndicator = a.getString(2);
		this.icon = a.getDrawable(3);
		this.iconDisabled = a.getDrawable(4);
		this.hasCheckBox = a.getBoolean(6, false);
		this.checkPreferenceKey = a.getString(7);
		this.premiumRequired = a.getBoolean(8, false);
		this.hasSeekBar = a.getBoolean(5, false);
		
		try {
			
			final LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			inflater.inflate(ResourceLayouts.preference_view, this, true);
			// All lookups and setup are skipped in the layout editor, leaving the child view
			// fields null there.
			if (!isInEditMode()) {
				this.container = (LinearLayout) findViewById(ResourceIds.Preference);
				this.titleView = (TextView) findViewById(ResourceIds.txtTitle);
				this.summaryView = (TextView) findViewById(ResourceIds.txtSummary);
				this.indicatorView = (TextView) findViewById(ResourceIds.txtTextIndicator);
				this.iconView = (ImageView) findViewById(ResourceIds.imgIcon);
				this.checkBox = (CheckBox) findViewById(ResourceIds.checkBox);
				this.proIconView = (ImageView) findViewById(ResourceIds.imgProIcon);
				this.seekBar = (SeekBar) findViewById(ResourceIds.seekBar);
				this.divider = findViewById(ResourceIds.dividerCompat);
				
				if (title == null)
					titleView.setVisibility(View.GONE);
				else
					titleView.setText(title);

				if (summary == null)
					summaryView.setVisibility(View.GONE);
				else
					summaryView.setText(summary);

				updateIcon(enabled);

				if (!this.hasCheckBox)
					this.checkBox.setVisibility(View.GONE);
				else
					this.checkBox.setVisibility(View.VISIBLE);
				
				// rowClickListener is a field initializer, which runs before this constructor
				// body, so it is already non-null here.
				container.setOnClickListener(rowClickListener);

				// Reads the value through the same resource-name lookup the click listener uses
				// when saving.
				if (this.checkPreferenceKey != null) {
					this.setChecked(prefs.getBoolPreference(prefs.getResourceId(checkPreferenceKey, "string")));
				}
				
				updateTextIndicator();
				
				// Locked premium rows are disabled but kept clickable, so a tap still reaches the
				// click listener and shows the premium message.
				if (this.premiumRequired && !this.iapPurchased) {
					setState(false, true);
					proIconView.setVisibility(View.VISIBLE);
				} else
					proIconView.setVisibility(View.GONE);
				
				
				if (!hasSeekBar)
					seekBar.setVisibility(View.GONE);
				else
					seekBar.setVisibility(View.VISIBLE);
				
				// The compat divider is shown only on API 10 and below.
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1)
					divider.setVisibility(View.VISIBLE);
				else 
					divider.setVisibility(View.GONE);
			}
		} finally {
			a.recycle();
		}
	}

	/**
	 * Chooses the drawable from the argument, not the field, so setState can call it before
	 * storing the new state; a null drawable hides the image view.
	 */
	private void updateIcon(boolean enabled) {
		if (enabled) {
			if (icon != null) {
				iconView.setImageDrawable(icon);
				iconView.setVisibility(View.VISIBLE);
			} else
				iconView.setVisibility(View.GONE);
		} else {
			if (iconDisabled != null) {
				iconView.setImageDrawable(iconDisabled);
				iconView.setVisibility(View.VISIBLE);
			} else
				iconView.setVisibility(View.GONE);
		}
		invalidate();
		requestLayout();
	}
	
	private void updateTextIndicator() {
		if (this.textIndicator != null) {
			indicatorView.setVisibility(View.VISIBLE);
			indicatorView.setText(textIndicator);
		} else {
			indicatorView.setVisibility(View.GONE);
		}
	}
	
	OnClickListener rowClickListener = new PreferenceClickListener(this);

	/**
	 * Hook run after a toggle is saved; empty here.
	 */
	protected void onItemClicked() {
		
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
		updateIcon(enabled);
	}

	public void setTitle(String title) {
		this.title = title;
		titleView.setText(title);
		invalidate();
		requestLayout();
	}

	public void setSummary(String summary) {
		this.summary = summary;
		// A non-null summary re-shows a view the constructor may have hidden.
		if (summary != null)
			summaryView.setVisibility(View.VISIBLE);
		summaryView.setText(summary);
		invalidate();
		requestLayout();
	}
	
	public void setTextIndicator(String textIndicator) {
		this.textIndicator = textIndicator;
		updateTextIndicator();
		invalidate();
		requestLayout();
	}

	public void setIconDisabled(Drawable iconDisabled) {
		// Only stores the drawable; the image changes on the next updateIcon call, from setIcon or
		// a state change.
		this.iconDisabled = iconDisabled;
	}
	
	public void showMessage(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message)
				   .setPositiveButton(ResourceStrings.ok, new DismissDialogListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Enabling ignores clickable and always makes the container clickable; disabling lets
	 * clickable decide whether taps still reach the click listener. Example: setEnabled(false)
	 * passes false, so the row ignores taps, while the premium lock passes true.
	 */
	public void setState(boolean enabled, boolean clickable) {
		// Unchanged state is a no-op, so repeated calls don't recolour or relayout.
		if (this.enabled == enabled) {
			return;
		}

		if (enabled) {
			titleView.setTextColor(Color.parseColor("#2c2c2c"));
			summaryView.setTextColor(Color.parseColor("#2c2c2c"));
			indicatorView.setTextColor(Color.parseColor("#2c2c2c"));
			checkBox.setEnabled(true);
			container.setClickable(true);
		} else {
			titleView.setTextColor(Color.parseColor("#b2b2b2"));
			summaryView.setTextColor(Color.parseColor("#b2b2b2"));
			indicatorView.setTextColor(Color.parseColor("#b2b2b2"));
			checkBox.setEnabled(false);
			container.setClickable(clickable);
		}

		updateIcon(enabled);

		// Stored last so the early return compares against the state actually applied.
		this.enabled = enabled;
	}

	protected boolean canToggle() {
		return true;
	}

	public boolean isChecked() {
		return checkBox.isChecked();
	}
	
	/**
	 * Re-reads the purchase flag and applies lock or unlock; unlocking calls setState(true, true),
	 * which also re-enables a row disabled by setEnabled(false).
	 */
	public void refreshPremiumState() {
		this.iapPurchased = prefs.getBoolPreference(ResourceStrings.key_iapversion);
		if (this.premiumRequired && !iapPurchased) {
			setState(false, true);
			proIconView.setVisibility(View.VISIBLE);
		} else {
			setState(true, true);
			proIconView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Binds the row to a preference at runtime and loads its stored value; the key must name a
	 * string resource, as with the styled attribute.
	 */
	public void setCheckPreference(String checkPreferenceKey) {
		this.checkPreferenceKey = checkPreferenceKey;
		this.setChecked(prefs.getBoolPreference(prefs.getResourceId(checkPreferenceKey, "string")));
	}
	
	/**
	 * Sets only the checkbox; nothing is written to preferences.
	 */
	public void setChecked(boolean checked) {
		checkBox.setChecked(checked);
	}

	@Override
	public void setOnClickListener(OnClickListener onClickListener) {
		this.userClickListener = onClickListener;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.setState(enabled, false);
	}
		
	public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
		seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
	}
	
	public void setSeekBarMax(int max) {
		seekBar.setMax(max);
	}
	
	public void setSeekBarProgress(int progress) {
		seekBar.setProgress(progress);
	}
}
