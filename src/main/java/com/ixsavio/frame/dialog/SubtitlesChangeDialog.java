/*
 * Shows a bottom-style picker of subtitle languages and reports the chosen one as an int code. The
 * constructor stores the current selection and six availability flags, and initView then builds
 * the rows from them. initClick shows only the languages that are available, with 1 to 6 for
 * Chinese, English, Japanese, Indonesian, Spanish and Portuguese, and 0 for the close row.
 * changeSelector then puts a check mark on the row matching the current code. Any row click passes
 * its code to the registered listener and dismisses the dialog.
 */
package com.ixsavio.frame.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixsavio.dialog.BaseBindingDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.DialogSubtitlesChangeBinding;

public class SubtitlesChangeDialog extends BaseBindingDialog<DialogSubtitlesChangeBinding> {

    /**
     * Code of the subtitle currently in use, in the same 0 to 6 scheme the click handlers emit; it
     * is only read once, when the check mark is drawn.
     */
    int selector;
    /**
     * Availability flags; each one decides both whether its row is visible and whether it gets a
     * click listener and can receive the check mark.
     */
    boolean hasChineseSubtitles, hasEnglishSubtitles, hasJapaneseSubtitles, hasIndonesiaSubtitles, hasSpanish, hasPortuguese;
    /**
     * Optional receiver of the picked code; if it is never set, a click still closes the dialog.
     */
    private OnEditInviterView onEditInviterView;


    public SubtitlesChangeDialog(Context context, int selector, boolean hasChineseSubtitles, boolean hasEnglishSubtitles, boolean hasJapaneseSubtitles, boolean hasIndonesiaSubtitles, boolean hasSpanish, boolean hasPortuguese) {
        super(context);
        this.selector = selector;
        this.hasChineseSubtitles = hasChineseSubtitles;
        this.hasEnglishSubtitles = hasEnglishSubtitles;
        this.hasJapaneseSubtitles = hasJapaneseSubtitles;
        this.hasIndonesiaSubtitles = hasIndonesiaSubtitles;
        this.hasSpanish = hasSpanish;
        this.hasPortuguese = hasPortuguese;
    }

    /**
     * Lets a tap on the dim background close the dialog, then wires the rows; binding is assumed
     * ready by the time initView runs.
     */
    @Override
    protected void initView() {
        setOpenBackgroundClick(true);
        initClick();
    }

    private void initClick() {
        if (hasChineseSubtitles) {
            binding.tvChinese.setVisibility(View.VISIBLE);
            binding.tvChinese.setOnClickListener(v -> selector(1));
        } else {
            binding.tvChinese.setVisibility(View.GONE);
        }
        if (hasEnglishSubtitles) {
            binding.tvEnglish.setVisibility(View.VISIBLE);
            binding.tvEnglish.setOnClickListener(v -> selector(2));
        } else {
            binding.tvEnglish.setVisibility(View.GONE);
        }
        if (hasJapaneseSubtitles) {
            binding.tvJapanese.setVisibility(View.VISIBLE);
            binding.tvJapanese.setOnClickListener(v -> selector(3));
        } else {
            binding.tvJapanese.setVisibility(View.GONE);
        }
        if (hasIndonesiaSubtitles) {
            binding.tvIndonesia.setVisibility(View.VISIBLE);
            binding.tvIndonesia.setOnClickListener(v -> selector(4));
        } else {
            binding.tvIndonesia.setVisibility(View.GONE);
        }
        if (hasSpanish) {
            binding.tvSpanish.setVisibility(View.VISIBLE);
            binding.tvSpanish.setOnClickListener(v -> selector(5));
        } else {
            binding.tvSpanish.setVisibility(View.GONE);
        }
        if (hasPortuguese) {
            binding.tvPortuguese.setVisibility(View.VISIBLE);
            binding.tvPortuguese.setOnClickListener(v -> selector(6));
        } else {
            binding.tvPortuguese.setVisibility(View.GONE);
        }
        // The close row is always clickable and reports 0, so a user can pick "no subtitle" even
        // when every language is available.
        binding.tvClose.setOnClickListener(v -> selector(0));
        // The empty-state text appears only when all six flags are false, for example a video with
        // no subtitle tracks.
        if (!hasChineseSubtitles && !hasEnglishSubtitles && !hasJapaneseSubtitles && !hasIndonesiaSubtitles && !hasSpanish && !hasPortuguese) {
            binding.tvNoSubtitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoSubtitle.setVisibility(View.GONE);
        }
        // Runs after the visibility setup so the check mark is applied to the final set of visible
        // rows.
        changeSelector(selector);
    }

    private void changeSelector(int selector) {
        Drawable nav_up = this.getContext().getResources().getDrawable(R.mipmap.subtitles_show_check);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here; without
        // them the check would have zero size and not show.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        // tvClose shows the check for code 0.
        binding.tvClose.setCompoundDrawables(null, null, selector == 0 ? nav_up : null, null);
        // Hidden languages are skipped. A selector of 3 with no Japanese track therefore leaves
        // every language row unchecked, and only a selector of 0 marks the close row.
        if (hasChineseSubtitles) {
            binding.tvChinese.setCompoundDrawables(null, null, selector == 1 ? nav_up : null, null);
        }
        if (hasEnglishSubtitles) {
            binding.tvEnglish.setCompoundDrawables(null, null, selector == 2 ? nav_up : null, null);
        }
        if (hasJapaneseSubtitles) {
            binding.tvJapanese.setCompoundDrawables(null, null, selector == 3 ? nav_up : null, null);
        }
        if (hasIndonesiaSubtitles) {
            binding.tvIndonesia.setCompoundDrawables(null, null, selector == 4 ? nav_up : null, null);
        }
        if (hasSpanish) {
            binding.tvSpanish.setCompoundDrawables(null, null, selector == 5 ? nav_up : null, null);
        }
        if (hasPortuguese) {
            binding.tvPortuguese.setCompoundDrawables(null, null, selector == 6 ? nav_up : null, null);
        }
    }

    /**
     * Reports the code even if it equals the current selection, then always dismisses.
     */
    private void selector(int selector) {
        if (onEditInviterView != null)
            onEditInviterView.onEdit(selector);
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_subtitles_change;
    }

    public void setOnEditInviterView(OnEditInviterView onEditInviterView) {
        this.onEditInviterView = onEditInviterView;
    }

    /**
     * Callback used by the host to switch subtitles; the int follows the 0 to 6 mapping above.
     */
    public interface OnEditInviterView {
        void onEdit(int selector);
    }
}
