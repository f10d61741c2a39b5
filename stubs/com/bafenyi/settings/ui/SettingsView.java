// Stand-in for the vendor settings page SettingsView (com.bafenyi.settings.ui, not served): a
// scrolling column with the app icon, the given text, a privacy-policy row (tag "PrivacyPolicy";
// a click records the current policy tag from BFYConfig under the PreferenceUtil key
// "PrivacyPolicy", which hides the app's "policy changed" dot) and the given dependency list.
package com.bafenyi.settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

public class SettingsView extends ScrollView {

    private final LinearLayout column;

    public SettingsView(Context context) {
        this(context, null);
    }

    public SettingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Fills the page.
     *
     * @param appId        the app's id at the vendor (not used: there is no vendor service)
     * @param iconRes      the app icon
     * @param bgColorRes   the page background colour
     * @param text         a line of text shown under the icon
     * @param dependencies the libraries the app uses, one per line
     */
    public void a(String appId, int iconRes, int bgColorRes, String text, String[] dependencies) {
        Context context = getContext();
        int pad = dp(16);
        column.removeAllViews();
        setBackgroundColor(ContextCompat.getColor(context, bgColorRes));

        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(72), dp(72));
        iconParams.topMargin = dp(48);
        column.addView(icon, iconParams);

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(pad, pad, pad, pad);
        column.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView privacy = new TextView(context);
        privacy.setText("隐私政策");
        privacy.setTag("PrivacyPolicy");
        privacy.setPadding(pad, pad, pad, pad);
        privacy.setOnClickListener(v -> PreferenceUtil.put("PrivacyPolicy", BFYConfig.getOtherParamsForKey("PrivacyPolicy", "")));
        column.addView(privacy, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        StringBuilder list = new StringBuilder();
        for (String dependency : dependencies) {
            if (list.length() > 0) list.append('\n');
            list.append(dependency.trim());
        }
        TextView dependencyList = new TextView(context);
        dependencyList.setText(list);
        dependencyList.setTextSize(10);
        dependencyList.setPadding(pad, pad, pad, pad);
        column.addView(dependencyList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
