package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

public final class OfflineTestFormBinding {
    public final RelativeLayout root;
    public final EditText address;
    public final EditText careOf;
    public final Spinner district;
    public final EditText dob;
    public final EditText email;
    public final Spinner examCity;
    public final EditText fullName;
    public final Spinner language1;
    public final Spinner language2;
    public final EditText mobile;
    public final Button proceed;
    public final RadioGroup radioGroup;
    public final RadioButton radioNo;
    public final RadioButton radioYes;
    public final Spinner selectExam;
    public final Spinner selectOption;
    public final Spinner stateSpinner;
    public final Spinner tehsil;

    public OfflineTestFormBinding(RelativeLayout root, EditText address, EditText careOf, Spinner district, EditText dob, EditText email, Spinner examCity, EditText fullName, Spinner language1, Spinner language2, EditText mobile, Button proceed, RadioGroup radioGroup, RadioButton radioNo, RadioButton radioYes, Spinner selectExam, Spinner selectOption, Spinner stateSpinner, Spinner tehsil) {
        this.root = root;
        this.address = address;
        this.careOf = careOf;
        this.district = district;
        this.dob = dob;
        this.email = email;
        this.examCity = examCity;
        this.fullName = fullName;
        this.language1 = language1;
        this.language2 = language2;
        this.mobile = mobile;
        this.proceed = proceed;
        this.radioGroup = radioGroup;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.selectExam = selectExam;
        this.selectOption = selectOption;
        this.stateSpinner = stateSpinner;
        this.tehsil = tehsil;
    }
}
