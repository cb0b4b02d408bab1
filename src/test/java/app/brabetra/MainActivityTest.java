/*
 * Robolectric tests drive the calculator activity by clicking its buttons and reading its text
 * field. Each test is a key sequence passed to press plus the display text expected afterwards.
 * JUnit builds a new instance for every test method, so the field initializer gives each test a
 * freshly created and resumed activity.
 */
package app.brabetra;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String press(int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
        // Only the final display is returned, so intermediate text is never checked.
        return ((EditText) activity.findViewById(R.id.editText)).getText().toString();
    }

    @Test
    public void launcherEntryStartsMainActivityInPortrait() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends MainActivity> launched =
                Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
        MainActivity started = Robolectric.buildActivity(launched, launch).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, started.getRequestedOrientation());
        assertEquals("", started.editText.getText().toString());
    }

    @Test
    public void digitsAndDecimalAppend() {
        assertEquals("1234567890.", press(R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
                R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.zero, R.id.decimal));
    }

    @Test
    public void add() {
        // Keys 1 and 2 append to "12", and 12+3 shows as "15.0", so results are formatted with a
        // decimal part.
        assertEquals("15.0", press(R.id.one, R.id.two, R.id.add, R.id.three, R.id.equals));
    }

    @Test
    public void subtract() {
        assertEquals("4.5", press(R.id.nine, R.id.subtract, R.id.four, R.id.decimal, R.id.five, R.id.equals));
    }

    @Test
    public void multiply() {
        assertEquals("10.0", press(R.id.two, R.id.decimal, R.id.five, R.id.multiply, R.id.four, R.id.equals));
    }

    @Test
    public void divide() {
        assertEquals("3.5", press(R.id.seven, R.id.divide, R.id.two, R.id.equals));
    }

    @Test
    public void lastOperatorChosenIsApplied() {
        // The expected 7.0 is 3+4, not (2*3)+4=10, so the pending multiply is dropped rather than
        // chained.
        assertEquals("7.0", press(R.id.two, R.id.multiply, R.id.three, R.id.add, R.id.four, R.id.equals));
    }

    @Test
    public void clearEmptiesDisplay() {
        assertEquals("", press(R.id.one, R.id.two, R.id.delete));
    }

    @Test
    public void backspaceDropsLastCharacterAndOnEmptyResetsOperands() {
        assertEquals("12", press(R.id.one, R.id.two, R.id.three, R.id.backspace));
        // The second press reuses the same activity: delete empties the display and backspace on
        // empty text resets the operands, after which 5 and equals give "NaN".
        assertEquals("NaN", press(R.id.delete, R.id.backspace, R.id.five, R.id.equals));
    }

    @Test
    public void equalsOnMalformedEntryClearsDisplay() {
        // Entering "1.2.3" cannot be parsed, so equals leaves the display empty.
        assertEquals("", press(R.id.one, R.id.decimal, R.id.two, R.id.decimal, R.id.three, R.id.equals));
    }
}
