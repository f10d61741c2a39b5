/*
 * Holds Gradle dependency declarations as plain text strings; nothing in this file reads or
 * applies them.
 */
package build.gradle;

/**
 * 所有添加的第三方库
 */
@SuppressWarnings("all")
public final class Dependencies {
    public static final String[] DEPENDENCIES = new String[]{
            "    implementation fileTree(include: ['*.jar', '*.aar'], dir: 'libs')"
            , "    implementation 'androidx.appcompat:appcompat:1.1.0'"
            , "    implementation 'androidx.constraintlayout:constraintlayout:1.1.3'"
            , "    implementation 'androidx.legacy:legacy-support-v4:1.0.0'"
            , "    implementation 'com.google.android.material:material:1.2.1'"
            , "    implementation 'androidx.multidex:multidex:2.0.1'"
            , "    implementation 'androidx.recyclerview:recyclerview:1.1.0'"
            , "    implementation 'com.jakewharton:butterknife:10.1.0'"
            , "    implementation 'com.trello:rxlifecycle-components:0.6.1'"
            , "    implementation 'com.github.bumptech.glide:glide:4.11.0'"
            , "    implementation 'com.daimajia.easing:library:2.0@aar'"
            , "    implementation 'com.daimajia.androidanimations:library:2.3@aar'"
            , "    implementation 'com.alibaba:fastjson:1.2.56'"
            , "    implementation 'com.github.goweii:AnyLayer:2.5.0'"
            , "    implementation 'com.tencent.bugly:crashreport:4.0.4'"
            , "    implementation 'com.muddzdev:styleabletoast:2.2.3'"
            , "    implementation 'com.ms:Banner-androidx:2.3.17'"
            , "    implementation 'jp.wasabeef:glide-transformations:4.1.0'"
            , "    implementation 'com.yanzhenjie.recyclerview:support:1.3.2'"
            , "    implementation 'com.gitee.dvoyages:Android_BafenyiSdk_cn:3.0.0'"
            , "    implementation 'com.gitee.dvoyages:Android_BafenyiAd_cn:3.2.3'"
            , "    implementation 'com.github.open-android:WheelPicker:v1.0.0'"
            , "    implementation 'com.github.smarxpan:NotchScreenTool:0.0.1'"
            , "    implementation 'org.greenrobot:eventbus:3.2.0'"
            , "    implementation 'com.google.code.gson:gson:2.8.9'"
            , "    implementation 'io.github.zguop:pager2Banner:1.0.5'"
            , "    implementation  'com.tencent.mm.opensdk:wechat-sdk-android-without-mta:6.6.5'"
            , "    implementation 'com.bafenyi.security:security:1.0.0'"
            , "    implementation 'com.bafenyi.settings:ui_style_10:1.0.0'"
            , "    implementation project(path: ':wheelview')"
            , "    implementation project(path: ':pickerview')"
            , "    implementation project(path: ':pickdatetime')"

            , "        if (line.contains('implementation')) {"
    };
}
