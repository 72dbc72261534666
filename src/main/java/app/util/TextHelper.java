/*
 * Static helpers that build strings and small collections, put text or colors on views, and wrap a
 * few Kotlin null checks, parcel reads and JSON reads. They keep no state of their own. The
 * helpers that take a StringBuilder do change that builder, so the caller sees the added text
 * afterwards. Helpers that take an activity or fragment read a string or color through it, apply
 * it to a view and return that screen's binding so the caller can keep using it. Null parts passed
 * to Java concatenation or to append come out as the text "null".
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.JsonReader;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity;
import com.solvatra.healthrate.health.ui.new_record_blood.NewRecordBloodPressureActivity;
import com.google.android.gms.dynamic.IObjectWrapper;

import androidx.fragment.app.Fragment;

import app.bmi.result.BmiResultFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TextHelper {
    /**
     * The parts are joined in argument order, so ("a", null, "b", "", "c") gives "anullbc".
     */
    public static String concatFive(String seventeen, String fileManager, String loginError, String surahFinder, String overlayDraw) {
        return seventeen + fileManager + loginError + surahFinder + overlayDraw;
    }

    /**
     * The result is the builder's whole contents, not only the new part: a builder holding "x"
     * with 5 and "y" returns "x5y", and the builder keeps that text.
     */
    public static String appendIntAndString(StringBuilder playbackControls, int singleThread, String singleThread1) {
        playbackControls.append(singleThread);
        playbackControls.append(singleThread1);
        return playbackControls.toString();
    }

    /**
     * This follows the same pattern with a long; the digits and the suffix stay in the caller's
     * builder.
     */
    public static String appendLongAndString(StringBuilder sdk, long singleThread, String permissionHelper) {
        sdk.append(singleThread);
        sdk.append(permissionHelper);
        return sdk.toString();
    }

    /**
     * The fragment must be attached, because its context is used without a null check; the color
     * is resolved through that context and the fragment's binding is returned.
     */
    public static ViewDataBinding bindTextColor(BmiResultFragment activity, int colorRes, TextView logger) {
        logger.setTextColor(activity.getContext().getColor(colorRes));
        return activity.getBinding();
    }

    /**
     * The char is appended as a character, not as its numeric code: "ab" with 'c' gives "abc".
     */
    public static String appendStringAndChar(StringBuilder sdk, String text, char previas) {
        sdk.append(text);
        sdk.append(previas);
        return sdk.toString();
    }

    public static String appendTwoStrings(StringBuilder p1, String first, String second) {
        p1.append(first);
        p1.append(second);
        return p1.toString();
    }

    public static String appendThreeStrings(StringBuilder sdk, String singleThread, String middle, String singleThread1) {
        sdk.append(singleThread);
        sdk.append(middle);
        sdk.append(singleThread1);
        return sdk.toString();
    }

    public static String appendFourStrings(StringBuilder sdk, String singleThread, String second, String permissionHelper, String singleThread1) {
        sdk.append(singleThread);
        sdk.append(second);
        sdk.append(permissionHelper);
        sdk.append(singleThread1);
        return sdk.toString();
    }

    /**
     * The boolean is written as "true" or "false", so a builder holding "v=" with true and ';'
     * gives "v=true;".
     */
    public static String appendBoolAndChar(StringBuilder builder, boolean innova, char suffix) {
        builder.append(innova);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Computes (previas × singleThread + singleThread1) × overlayDraw. For example, 2, 3, 4, 5
     * gives (6 + 4) × 5 = 50, and overflow wraps silently as in all long arithmetic.
     */
    public static long multiplyAddLong(long previas, long singleThread, long singleThread1, long overlayDraw) {
        return (previas * singleThread + singleThread1) * overlayDraw;
    }

    /**
     * Only the first vivo elements of args are used. If vivo exceeds the array length the copy is
     * padded with nulls, which print as "null", and a negative vivo throws
     * NegativeArraySizeException. String.format here uses the default locale.
     */
    public static String formatWithLocale(Object[] args, int vivo, String format, String expression) {
        format = String.format(format, Arrays.copyOf(args, vivo));
        Intrinsics.checkNotNullExpressionValue(format, expression);
        return format;
    }

    public static StringBuilder newBuilderWithChar(char padding) {
        return new StringBuilder().append(padding);
    }

    /**
     * Chars go in as characters and ints as decimal digits, so ('(', 3, ',', 4, ')') gives
     * "(3,4)".
     */
    public static StringBuilder newBuilderMixedFive(char vivo, int playbackControls, char surahFinder, int second, char loginError) {
        return new StringBuilder().append(vivo).append(playbackControls).append(surahFinder).append(second).append(loginError);
    }

    public static StringBuilder newBuilderMixedFiveStr(char vivo, int p1, String middle, int singleThread, char padding) {
        return new StringBuilder().append(vivo).append(p1).append(middle).append(singleThread).append(padding);
    }

    public static StringBuilder newBuilderWithString(String previas) {
        return new StringBuilder().append(previas);
    }

    public static StringBuilder newBuilderStrIntStr(String previas, int number, String singleThread) {
        return new StringBuilder().append(previas).append(number).append(singleThread);
    }

    public static StringBuilder newBuilderFiveMixed(String logger, int singleThread, String middle, int playbackControls, String singleThread1) {
        return new StringBuilder().append(logger).append(singleThread).append(middle).append(playbackControls).append(singleThread1);
    }

    public static StringBuilder newBuilderStrLongStr(String singleThread, long playbackControls, String vivo) {
        return new StringBuilder().append(singleThread).append(playbackControls).append(vivo);
    }

    /**
     * Throws a NullPointerException naming plegamientos when playbackControls is null. Otherwise
     * it returns a fresh empty builder that has nothing to do with the checked value.
     */
    public static StringBuilder checkAndNewBuilder(String playbackControls, String plegamientos) {
        Intrinsics.checkNotNullExpressionValue(playbackControls, plegamientos);
        return new StringBuilder();
    }

    /**
     * Returns a new Bundle holding one string under the key logger.
     */
    public static Bundle createStringBundle(String logger, String seventeen) {
        Bundle bundle = new Bundle();
        bundle.putString(logger, seventeen);
        return bundle;
    }

    public static StringBuilder concatTwo(String loginError, String fileManager) {
        return new StringBuilder().append(loginError).append(fileManager);
    }

    public static StringBuilder concatThree(String innova, String middle, String plegamientos) {
        return new StringBuilder().append(innova).append(middle).append(plegamientos);
    }

    public static StringBuilder newBuilderFiveStrings(String padding, String fileManager, String logger, String p1, String previas) {
        return new StringBuilder().append(padding).append(fileManager).append(logger).append(p1).append(previas);
    }

    /**
     * The result is a mutable HashMap, so callers may add further entries to it.
     */
    public static HashMap singletonMap(String key, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, status);
        return map;
    }

    /**
     * The map is copied first, so later changes to surahFinder do not show through. Any attempt to
     * change the result throws UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap surahFinder) {
        return Collections.unmodifiableMap(new HashMap<>(surahFinder));
    }

    /**
     * Shifts value by surahFinder, then scales and offsets it: value 5, surahFinder 2, scale 3,
     * offset 1 gives (5 − 2) × 3 + 1 = 10.
     */
    public static float lerpScaled(float value, float surahFinder, float scale, float offset) {
        return ((value - surahFinder) * scale) + offset;
    }

    /**
     * For example (10 − 4) / 2 + 1 = 4. A zero divisor gives infinity or NaN instead of throwing,
     * since this is float arithmetic.
     */
    public static float lerpDivided(float p1, float start, float gravitational, float offset) {
        return ((p1 - start) / gravitational) + offset;
    }

    /**
     * For example ('#', 1, '-', 2) shows "#1-2" in the view.
     */
    public static void setTextConcatMixed(char singleThread, int playbackControls, char surahFinder, int logger, TextView view) {
        StringBuilder builder = new StringBuilder();
        builder.append(singleThread);
        builder.append(playbackControls);
        builder.append(surahFinder);
        builder.append(logger);
        view.setText(builder.toString());
    }

    /**
     * Resolves the string resource through the activity, puts it in the view and returns the
     * activity's binding.
     */
    public static ViewDataBinding setTextFromNewRecordActivity(NewRecordBloodPressureActivity logger, int performanceStats, TextView chromecast) {
        chromecast.setText(logger.getString(performanceStats));
        return logger.getBinding();
    }

    public static void setTextMixedStr(char p1, int animate, String singleThread, int logger, TextView view) {
        StringBuilder builder = new StringBuilder();
        builder.append(p1);
        builder.append(animate);
        builder.append(singleThread);
        builder.append(logger);
        view.setText(builder.toString());
    }

    /**
     * The parcel is recycled right after the binder is read, so the caller must not use it again.
     */
    public static IObjectWrapper readObjectWrapper(Parcel animate) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(animate.readStrongBinder());
        animate.recycle();
        return wrapper;
    }

    /**
     * For example (3, ':', 5) shows "3:5".
     */
    public static void setTextIntChar(int singleThread, char innova, int second, TextView chromecast) {
        StringBuilder builder = new StringBuilder();
        builder.append(singleThread);
        builder.append(innova);
        builder.append(second);
        chromecast.setText(builder.toString());
    }

    public static void setTextIntStr(int singleThread, String innova, int gravitational, TextView view) {
        StringBuilder builder = new StringBuilder();
        builder.append(singleThread);
        builder.append(innova);
        builder.append(gravitational);
        view.setText(builder.toString());
    }

    /**
     * Each value comes before its key in the argument list: animate goes under padding,
     * singleThread under fileManager, innova under p1 and fourthValue under permissionHelper. The
     * ints are boxed to Integer, and a repeated key keeps the later value.
     */
    public static void putFourEntries(int animate, HashMap map, String padding, int singleThread, String fileManager, int innova, String p1, int fourthValue, String permissionHelper) {
        map.put(padding, animate);
        map.put(fileManager, singleThread);
        map.put(p1, innova);
        map.put(permissionHelper, fourthValue);
    }

    /**
     * The builder keeps the chars as characters, so (1, '.', 2, '.', 3) gives "1.2.3".
     */
    public static String concatMixedNumbers(int gravitational, char innova, int second, char p1, int animate) {
        StringBuilder localBroadcastManager = new StringBuilder();
        localBroadcastManager.append(gravitational);
        localBroadcastManager.append(innova);
        localBroadcastManager.append(second);
        localBroadcastManager.append(p1);
        localBroadcastManager.append(animate);
        return localBroadcastManager.toString();
    }

    public static void setTextFromResource(Context context, int stringRes, TextView textView) {
        textView.setText(context.getResources().getString(stringRes));
    }

    /**
     * Returns the characters from index p1 up to, but not including, plegamientos + gravitational.
     * For example "abcdef" with p1 1, plegamientos 2 and gravitational 2 gives "bcd". It throws
     * IndexOutOfBoundsException when the end passes the length or the start exceeds the end.
     */
    public static String substringRange(int gravitational, int plegamientos, String innova, int p1) {
        return innova.subSequence(p1, plegamientos + gravitational).toString();
    }

    /**
     * singleThread only sets the builder's starting capacity, which grows as needed; a negative
     * value throws NegativeArraySizeException.
     */
    public static String newBuilderWithCapacity(int singleThread, String text, int fileManager) {
        return new StringBuilder(singleThread).append(text).append(fileManager).toString();
    }

    public static String concatMixedFive(int vivo, String fileManager, int gravitational, char overlayDraw, int surahFinder) {
        // The second operand is a String, so every + here is concatenation: (1, "a", 2, 'b', 3)
        // gives "1a2b3" rather than a sum.
        return vivo + fileManager + gravitational + overlayDraw + surahFinder;
    }

    /**
     * Moves the reader past the next property name and returns it. It throws if the next token is
     * not a name.
     */
    public static String readName(JsonReader reader) throws IOException {
        String name = reader.nextName();
        name.hashCode();
        return name;
    }

    /**
     * The multiplication comes first and the integer division truncates toward zero: (7, 3, 2, 1)
     * gives 21 / 2 + 1 = 11. An innova of 0 throws ArithmeticException, and a large product can
     * overflow.
     */
    public static int computeRatio(int value, int loginError, int innova, int offset) {
        return ((value * loginError) / innova) + offset;
    }

    public static ViewDataBinding setTextFromEditActivity(EditBloodPressureActivity logger, int plegamientos, TextView previas) {
        previas.setText(logger.getString(plegamientos));
        return logger.getBinding();
    }

    public static String concatStringInt(String singleThread, int p1) {
        return singleThread + p1;
    }

    /**
     * Throws a NullPointerException naming previas if singleThread is null. Otherwise it throws
     * one carrying the exception's message if innova is null.
     */
    public static void checkExceptionMessage(String singleThread, String previas, Exception playbackControls, String innova) {
        Intrinsics.checkNotNullExpressionValue(singleThread, previas);
        Intrinsics.checkNotNull(innova, playbackControls.getMessage());
    }

    public static String concatStrIntStr(String loginError, int number, String suffix) {
        return loginError + number + suffix;
    }

    public static String concatStrIntStrInt(String innova, int gravitational, String a13435, int plegamientos) {
        return innova + gravitational + a13435 + plegamientos;
    }

    /**
     * Changes the caller's builder and then shows its whole contents in the view.
     */
    public static void appendIntAndSetText(StringBuilder builder, int animate, TextView view) {
        builder.append(animate);
        view.setText(builder.toString());
    }

    public static String concatStringLong(String performanceStats, long singleThread) {
        return performanceStats + singleThread;
    }

    public static void appendMixedFour(StringBuilder localBroadcastManager, int singleThread, String p1, int animate, String innova) {
        localBroadcastManager.append(singleThread);
        localBroadcastManager.append(p1);
        localBroadcastManager.append(animate);
        localBroadcastManager.append(innova);
    }

    /**
     * The Uri is written out through its toString.
     */
    public static String concatUri(String prefix, Uri performanceStats) {
        return prefix + performanceStats;
    }

    /**
     * The fragment is written out through its toString.
     */
    public static String concatObjectThree(String logger, Fragment loginError, String innova) {
        return logger + loginError + innova;
    }

    public static void appendStrCharStr(StringBuilder builder, String singleThread, char fileManager, String innova) {
        builder.append(singleThread);
        builder.append(fileManager);
        builder.append(innova);
    }

    public static String concatObject(String text, Object value) {
        return text + value;
    }

    public static void appendStrLongStr(StringBuilder playbackControls, String p1, long number, String singleThread) {
        playbackControls.append(p1);
        playbackControls.append(number);
        playbackControls.append(singleThread);
    }

    public static String concatStrings(String plegamientos, String padding) {
        return plegamientos + padding;
    }

    public static void appendThreeStrs(StringBuilder vivo, String first, String plegamientos, String permissionHelper) {
        vivo.append(first);
        vivo.append(plegamientos);
        vivo.append(permissionHelper);
    }

    /**
     * Adds the string's hash code to innova and multiplies the sum by p1, with int overflow
     * wrapping. A null text throws.
     */
    public static int hashCombine(String text, int innova, int p1) {
        return (((innova + text.hashCode()) * p1));
    }

    public static void appendFourStrs(StringBuilder builder, String first, String previas, String logger, String surahFinder) {
        builder.append(first);
        builder.append(previas);
        builder.append(logger);
        builder.append(surahFinder);
    }

    public static String concatThreeStr(String p1, String middle, String surahFinder) {
        return p1 + middle + surahFinder;
    }

    public static String concatFourStr(String first, String previas, String vivo, String singleThread) {
        return first + previas + vivo + singleThread;
    }

    /**
     * As with bindTextColor, the fragment must be attached. The color is applied as the view's
     * background, and the fragment's binding is returned.
     */
    public static ViewDataBinding setBackgroundColorFromResource(BmiResultFragment fragment, int colorRes, View view) {
        view.setBackgroundColor(fragment.getContext().getColor(colorRes));
        return fragment.getBinding();
    }
}
