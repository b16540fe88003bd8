/*
 * Builds and shows dialogs in one call: a two-button confirm dialog over the top activity, the
 * share dialog, and a three-field address form whose answer goes to an OnAddressPickedListener.
 */
package com.ixsavio.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.ixsavio.dialog.CommonDialog;
import com.ixsavio.dialog.OperatingHintsDialogConfig;
import com.ixsavio.dialog.ShareDialog2;
import com.ixsavio.widget.R;

/**
 * The app's common dialogs, shown over the given or the top activity.
 */
public class AppDialogUtils {

    /** Title (may be empty), message and two buttons; empty button texts fall back to Cancel and OK. */
    public static CommonDialog showTwoBTDialog(String title, String content, String left, String right,
                                               CommonDialog.OnClickListener listener) {
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        // A null title or content becomes empty text.
        config.title = new SpannableString(title == null ? "" : title);
        config.content = new SpannableString(content == null ? "" : content);
        config.textLeft = left;
        config.textRight = right;
        // Takes the top activity from ActivityUtils, so the method needs no activity parameter.
        CommonDialog dialog = new CommonDialog(ActivityUtils.getTopActivity(), config);
        dialog.setOnClickListener(listener);
        dialog.show();
        // Returned so the caller can keep or dismiss it.
        return dialog;
    }

    public static void share(Activity activity, ShareDialog2.ShareListener listener) {
        // Builds and shows the dialog at once; the dialog is not returned.
        new ShareDialog2(activity, listener).show();
    }

    /** Asks for province, city and county and hands them to the listener on OK. */
    public static void showAddressDialog(Activity activity, OnAddressPickedListener listener) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        // Fields are added to the box in call order, so they show province, city and county from
        // top to bottom.
        EditText province = field(activity, box, "Province");
        EditText city = field(activity, box, "City");
        EditText county = field(activity, box, "County");
        new AlertDialog.Builder(activity)
                .setView(box)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.dialog_sure, (d, w) -> {
                    // Each entity gets only its name, the trimmed text. An empty field gives an
                    // empty name, and the listener is still called.
                    ProvinceEntity p = new ProvinceEntity();
                    p.setName(province.getText().toString().trim());
                    CityEntity c = new CityEntity();
                    c.setName(city.getText().toString().trim());
                    CountyEntity k = new CountyEntity();
                    k.setName(county.getText().toString().trim());
                    // With a null listener, the OK button just closes the dialog.
                    if (listener != null) listener.onAddressPicked(p, c, k);
                })
                .show();
    }

    private static EditText field(Activity activity, LinearLayout box, String hint) {
        // Each field holds a single line and shows its hint as a placeholder.
        EditText edit = new EditText(activity);
        edit.setHint(hint);
        edit.setSingleLine();
        box.addView(edit);
        return edit;
    }
}
