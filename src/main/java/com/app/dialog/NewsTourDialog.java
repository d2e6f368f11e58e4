package com.app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the changelog from the raw resource in a dialog with one close button. Cancelling or the
 * button dismisses it, and dismissListener, when set, is told.
 */
public class NewsTourDialog {

	public DialogInterface.OnDismissListener dismissListener;
	final Context context;

	public NewsTourDialog(Context context) {
		this.context = context;
	}

	public void show() {
		new AlertDialog.Builder(context)
				.setTitle(DialogStringIds.changelog)
				.setMessage(readChangelog())
				.setPositiveButton(DialogStringIds.closes, new DismissClickListener(this))
				.setOnCancelListener(new CancelListener(this))
				.setOnDismissListener(new DismissListener(this))
				.show();
	}

	private String readChangelog() {
		InputStream in = context.getResources().openRawResource(DialogIntIds.changelog);
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		String text = scanner.hasNext() ? scanner.next() : "";
		scanner.close();
		return text;
	}
}
