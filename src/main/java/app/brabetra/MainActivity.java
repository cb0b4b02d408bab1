/*
 * Runs a single-screen four-function calculator. Digit and decimal handlers append characters to
 * the text field. An operator handler parses that text into the first operand, records which
 * operator was chosen and empties the field. Equals parses the field again as the second operand
 * and writes the result back. The operands and the four operator flags are fields shared across
 * these handlers, so equals only combines two entered numbers after an operator call has stored
 * the first one. Text that fails to parse as a float is caught and clears the field.
 */
package app.brabetra;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MainActivity extends AppCompatActivity {
    EditText editText;
    Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn0,
            btn_Add,btn_Sub,btn_Mul,btn_Div,btn_Dec,btn_Del,btn_equals,btn_bksp;
    /**
     * valueOne is set by the operator handlers and valueTwo by equals; both start at 0 and are
     * reset to NaN only by backspacing on an empty field.
     */
    float valueOne,valueTwo;
    /**
     * After a successful operator handler exactly one of these is true; equals clears whichever
     * one it applies.
     */
    boolean btnAddition,btnSubtraction,btnMultiplication,btnDivision;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // lock to portrait mode
        setContentView(R.layout.activity_main);

        btn1 = (Button) findViewById(R.id.one);
        btn2 = (Button) findViewById(R.id.two);
        btn3 = (Button) findViewById(R.id.three);
        btn4 = (Button) findViewById(R.id.four);
        btn5 = (Button) findViewById(R.id.five);
        btn6 = (Button) findViewById(R.id.six);
        btn7 = (Button) findViewById(R.id.seven);
        btn8 = (Button) findViewById(R.id.eight);
        btn9 = (Button) findViewById(R.id.nine);
        btn0 = (Button) findViewById(R.id.zero);
        btn_Add = (Button) findViewById(R.id.add);
        btn_Sub = (Button) findViewById(R.id.subtract);
        btn_Mul = (Button) findViewById(R.id.multiply);
        btn_Div = (Button) findViewById(R.id.divide);
        btn_Dec = (Button) findViewById(R.id.decimal);
        btn_Del = (Button)findViewById(R.id.delete);
        btn_equals = (Button)findViewById(R.id.equals);
        btn_bksp = (Button)findViewById(R.id.backspace);
        // The handlers below read and write only this field.
        editText = (EditText) findViewById(R.id.editText);
    }

    /**
     * Each digit handler appends its character to whatever text is shown, so pressing 1 then 2
     * shows "12".
     */
    public void pressedZero(View v){
        editText.setText(editText.getText()+"0");
    }
    public void pressedOne(View v){
        editText.setText(editText.getText()+"1");
    }
    public void pressedTwo(View v){
        editText.setText(editText.getText()+"2");
    }
    public void pressedThree(View v){
        editText.setText(editText.getText()+"3");
    }
    public void pressedFour(View v){
        editText.setText(editText.getText()+"4");
    }
    public void pressedFive(View v){
        editText.setText(editText.getText()+"5");
    }
    public void pressedSix(View v){
        editText.setText(editText.getText()+"6");
    }
    public void pressedSeven(View v){
        editText.setText(editText.getText()+"7");
    }
    public void pressedEight(View v){
        editText.setText(editText.getText()+"8");
    }
    public void pressedNine(View v){
        editText.setText(editText.getText()+"9");
    }
    /**
     * A second point is appended as well, e.g. "1.2.", which then fails to parse in the next
     * operator or equals call and clears the field.
     */
    public void pressedDecimal(View v){
        editText.setText(editText.getText()+".");
    }
    public void onAdd(View v){
        try {
            if (editText == null){
                editText.setText("");
            }
            else{
                // An empty field makes parseFloat throw, which skips the flag updates below, so
                // the earlier operator choice and valueOne stay as they were.
                valueOne = Float.parseFloat(editText.getText() + "");
            }
            // Picking an operator clears the others, so equals applies the one chosen last.
            btnAddition=true;
            btnSubtraction=btnMultiplication=btnDivision=false;
            editText.setText(null);
        }
        catch(Exception e){
            editText.setText("");
        }
        
    }
    public void onMultiply(View v){
        try{
            if (editText==null){
                editText.setText("");
            }
            else{
                valueOne = Float.parseFloat(editText.getText()+"");
            }
            btnMultiplication=true;
            btnAddition=btnSubtraction=btnDivision=false;
            editText.setText("");
        }
        catch (Exception e){
            editText.setText("");
        }
    }
    public void onSubtract(View v){
        try{
            if (editText==null){
                editText.setText("");
            }
            else {
                valueOne = Float.parseFloat(editText.getText() + "");
            }
            btnSubtraction=true;
            btnAddition=btnMultiplication=btnDivision=false;
            editText.setText("");
        }
        catch (Exception e){
            editText.setText("");
        }
    }
    public void onDivide(View v){
        try{
            if (editText==null){
                editText.setText("");
            }
            else{
                valueOne = Float.parseFloat(editText.getText()+"");
            }
            btnDivision=true;
            btnAddition=btnSubtraction=btnMultiplication=false;
            editText.setText("");
        }
        catch (Exception e){
            editText.setText("");
        }
    }

    public void onDelete(View v){
        editText.setText("");
    }

    public void onBackspace(View v){
        // Removes one trailing character, e.g. "125" becomes "12".
        if (editText.getText().length()>0) {
            CharSequence s = editText.getText().toString();
            editText.setText(s.subSequence(0, s.length() - 1));
        }
        else {
            // Backspace on an empty field resets both operands to NaN, so results stay NaN until
            // an operator stores a new first operand.
            valueOne = Float.NaN;
            valueTwo = Float.NaN;
            editText.setText(null);
        }
    }
    /**
     * The sum is always computed and shown first; the operator flag still set, if any, then
     * overwrites it.
     */
    public void equals (View v){
        try {
            // Worked case: valueOne 6, text "3", subtraction flag set: the field first shows 9.0
            // from the sum, then 3.0 from the subtraction branch.
            valueTwo = Float.parseFloat(editText.getText() +"");
            btnAddition = true;
            float result = valueOne+valueTwo;
            editText.setText(result + "");
            btnAddition=false;

            if (btnMultiplication){
                result = valueOne*valueTwo;
                editText.setText(result+"");
                btnMultiplication=false;
            }
            if (btnSubtraction){
                result = valueOne-valueTwo;
                editText.setText(result+"");
                btnSubtraction=false;
            }
            if (btnDivision){
                // Float division by zero does not throw, so 6/0 shows Infinity and 0/0 shows NaN.
                result = valueOne/valueTwo;
                editText.setText(result+"");
                btnDivision=false;
            }
        }
        catch (Exception e){
            // Reached when the field cannot be parsed, e.g. when it is empty; the operator flags
            // stay set, so a later equals still applies them.
            editText.setText("");
        }
    }


}
