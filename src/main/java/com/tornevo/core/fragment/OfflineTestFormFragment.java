/*
 * Runs an offline test registration form. It inflates the form layout and fills eight spinners
 * from string array resources and from the exam centers of the view model's offline test series.
 * Seven of them report each choice straight into an OfflineTestFormModel. onViewCreated runs the
 * setup in a fixed order, because the spinner setup reads the view model and the district list,
 * and picking a district rebuilds the tehsil spinner from a district-to-tehsil map. On submit,
 * validateData checks the fields in turn and copies the typed text into the model, postData sends
 * it through the view model, and a successful post hands that model to the listener for payment.
 */
package com.tornevo.core.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import app.callback.OfflineTestFormView;
import databinding.OfflineTestFormBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One instance plays three roles: the selection listener for the form's seven spinners, the date
 * picker callback, and the OfflineTestFormView passed to the view model when posting. It therefore
 * receives the post result itself and forwards it through getListener. Its own showPayment does
 * nothing.
 */
public final class OfflineTestFormFragment extends CustomFragment implements AdapterView.OnItemSelectedListener,
        OfflineTestFormView, DatePickerDialog.OnDateSetListener {

    /**
     * Receives showPayment with the submitted form once the post succeeds. Set once in the
     * constructor; null in a re-created fragment, whose hosting activity is then the listener.
     */
    private final OfflineTestFormView listener;
    /**
     * Activity-scoped TestSeriesViewModel, fetched in onViewCreated. It must be set before
     * initSpinners, which reads the exam centers of the offline test series from it, and postData
     * later sends the form through it.
     */
    private TestSeriesViewModel viewModel;
    /**
     * Holds the form's views. It is assigned only at the end of onCreateView, which throws instead
     * if any required view is missing, so every later access assumes onCreateView completed.
     */
    private OfflineTestFormBinding binding;
    /**
     * Collects the submission. Spinner callbacks, the radio group and onDateSet write into it as
     * the user acts, and setData adds the typed fields only after validation passes. A new one is
     * made on each onViewCreated, and that same object is posted and later passed to showPayment.
     */
    private OfflineTestFormModel formModel;
    /**
     * Created once in the constructor and refilled by initStateSpinner.
     */
    private final ArrayList<String> stateList;
    /**
     * Adapter over stateList for the state spinner; each initStateSpinner call builds a new one.
     */
    private ArrayAdapter<String> stateAdapter;
    /**
     * Seven item lists, one per spinner set up in initSpinners, indexed as 0 select exam, 1
     * language 1, 2 language 2, 3 exam city, 4 district, 5 tehsil and 6 select option. Each begins
     * with a placeholder at position 0. The adapters wrap these very lists, and setUpSpinner
     * rewrites list 5 in place.
     */
    private ArrayList<ArrayList<String>> listOfStrings;
    /**
     * Adapters that match listOfStrings by index; slot 5 is replaced whenever the tehsil list is
     * rebuilt.
     */
    private ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters;
    /**
     * District names from R.array.district, in resource order. The district spinner shows them
     * after its placeholder, so the text of a chosen district is always one of the keys
     * initDistrict puts in districtToTehsil.
     */
    private List<String> districtList;
    /**
     * Maps a district name to its tehsil names. initDistrict fills it and the district branch of
     * onItemSelected reads it.
     */
    private HashMap<String, List<String>> districtToTehsil;
    public static final int $stable = 8;

    public OfflineTestFormFragment(OfflineTestFormView offlineTestFormView) {
        super();
        // Stored as given, possibly null. getListener resolves null to the activity only when it
        // is used, so nothing here needs the fragment to be attached yet.
        this.listener = offlineTestFormView;
        this.stateList = new ArrayList<>();
    }

    /** Used when the system re-creates the fragment; the hosting activity is then the listener. */
    public OfflineTestFormFragment() {
        this(null);
    }

    /**
     * Loads the district names and, for each district, the tehsil array named after its 1-based
     * position, found by name at run time. It must run before initSpinners, which copies
     * districtList into the district spinner, and before any district can be chosen. Any exception
     * during the loop ends it through the empty catch. The map then keeps only the districts
     * handled so far, and districtList stays as loaded.
     */
    private final void initDistrict() {
        List<String> list;
        String[] stringArray = getResources().getStringArray(R.array.district);
        // Arrays.copyOf gives a fresh array of the same length, which mutableListOf wraps as a
        // mutable list in resource order.
        this.districtList = CollectionsKt.mutableListOf(Arrays.copyOf(stringArray, stringArray.length));
        // A new map on each call, so running again after the view is re-created keeps no entries
        // from before.
        this.districtToTehsil = new HashMap<>();
        try {
            List<String> list2 = this.districtList;
            if (list2 != null) {
                list = list2;
            } else {
                // throwUninitializedPropertyAccessException throws, naming the unset field. The
                // throw null after it ends the branch, so the code below can treat the value as
                // assigned. The same pair guards every such field read in this class.
                Intrinsics.throwUninitializedPropertyAccessException("districtList");
                throw null;
            }
            int size = list.size();
            int index = 0;
            while (index < size) {
                // districtNumber is 1-based while index stays the 0-based list index. For
                // example, the district at index 0 reads "district_1" and the one at index 4 reads
                // "district_5".
                int districtNumber = index + 1;
                // Tehsils of the n-th district are kept in the array resource "district_n"
                String arrayName = "district_" + districtNumber;
                HashMap<String, List<String>> hashMap = this.districtToTehsil;
                if (hashMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districtToTehsil");
                    throw null;
                }
                List<String> list3 = this.districtList;
                if (list3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
                // getIdentifier looks the array up by name within the activity's package and
                // returns 0 when no such resource exists. getStringArray(0) then throws, and the
                // catch below ends the loading.
                int identifier = getResources().getIdentifier(arrayName, "array", requireActivity().getPackageName());
                String[] tehsilArray = getResources().getStringArray(identifier);
                // Keyed by the district's exact text from districtList, the same string the
                // district spinner shows and onItemSelected looks up later.
                hashMap.put(list3.get(index), CollectionsKt.mutableListOf(Arrays.copyOf(tehsilArray, tehsilArray.length)));
                // Moves to the next 0-based index, which districtNumber already equals.
                index = districtNumber;
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Builds the seven spinners other than the state one. Each gets a list that starts with a
     * placeholder and is then filled from a string array, the test series' exam centers or
     * districtList. Each also gets an ArrayAdapter over that list, and this fragment as its
     * selection listener. viewModel, districtList and binding must already be set, or the checks
     * below throw. The tehsil list keeps only its placeholder until a district is picked.
     */
    private final void initSpinners() {
        ArrayList<ArrayList<String>> arrayList = new ArrayList<>();
        // Seven empty lists, one for each spinner index listed at listOfStrings.
        for (int i10 = 0; i10 < 7; i10++) {
            arrayList.add(new ArrayList<>());
        }
        this.listOfStrings = arrayList;
        ArrayList<ArrayAdapter<String>> arrayList2 = new ArrayList<>();
        // Seven null slots are added first so that set(index, ...) below can fill each position;
        // set on an empty list would throw IndexOutOfBoundsException.
        for (int i11 = 0; i11 < 7; i11++) {
            arrayList2.add(null);
        }
        this.listOfSpinnerAdapters = arrayList2;
        ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // Placeholders go in before any options, so each sits at position 0, the position
        // onItemSelected treats as no choice.
        arrayList3.get(0).add("Select Exam");
        ArrayList<ArrayList<String>> arrayList4 = this.listOfStrings;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList4.get(1).add("Select Language 1");
        ArrayList<ArrayList<String>> arrayList5 = this.listOfStrings;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList5.get(2).add("Select Language 2");
        ArrayList<ArrayList<String>> arrayList6 = this.listOfStrings;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList6.get(3).add("Select Exam Center");
        ArrayList<ArrayList<String>> arrayList7 = this.listOfStrings;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList7.get(4).add("Select District");
        ArrayList<ArrayList<String>> arrayList8 = this.listOfStrings;
        if (arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList8.get(5).add("Select Tehsil");
        ArrayList<ArrayList<String>> arrayList9 = this.listOfStrings;
        if (arrayList9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList9.get(6).add("Select Option");
        ArrayList<ArrayList<String>> arrayList10 = this.listOfStrings;
        if (arrayList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList11 = arrayList10.get(0);
        String[] stringArray = getResources().getStringArray(R.array.select_exam);
        // The resource options are appended after the placeholder, so resource item k shows at
        // spinner position k + 1.
        arrayList11.addAll(CollectionsKt.mutableListOf(Arrays.copyOf(stringArray, stringArray.length)));
        ArrayList<ArrayList<String>> arrayList12 = this.listOfStrings;
        if (arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList13 = arrayList12.get(1);
        String[] stringArray2 = getResources().getStringArray(R.array.language_1);
        arrayList13.addAll(CollectionsKt.mutableListOf(Arrays.copyOf(stringArray2, stringArray2.length)));
        ArrayList<ArrayList<String>> arrayList14 = this.listOfStrings;
        if (arrayList14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList15 = arrayList14.get(2);
        String[] stringArray3 = getResources().getStringArray(R.array.language_2);
        arrayList15.addAll(CollectionsKt.mutableListOf(Arrays.copyOf(stringArray3, stringArray3.length)));
        TestSeriesViewModel testSeriesViewModel = this.viewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The exam centers arrive as one string on the offline test series. A null value leaves
        // only the placeholder in the exam city spinner.
        String examcenter = testSeriesViewModel.getOfflineTestSeries().getExamcenter();
        Collection arrayList16;
        if (examcenter != null) {
            // Comma-separated centers, trimmed, blanks dropped
            Iterable iterableX = StringsKt.split(examcenter, new String[]{","}, false, 0);
            // The split result's size is the initial capacity; 10 is used only when the size is
            // not known.
            arrayList16 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableX, 10));
            Iterator it = iterableX.iterator();
            while (it.hasNext()) {
                arrayList16.add(StringsKt.trim((String) it.next()).toString());
            }
            Iterable iterableX2 = (List) arrayList16;
            arrayList16 = new ArrayList();
            Iterator it2 = iterableX2.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // Drops the empty strings left by doubled, leading or trailing commas or by
                // all-blank entries once they are trimmed.
                if (((String) next).length() > 0) {
                    arrayList16.add(next);
                }
            }
        } else {
            arrayList16 = CollectionsKt.emptyList();
        }
        ArrayList<ArrayList<String>> arrayList19 = this.listOfStrings;
        if (arrayList19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // Centers follow the placeholder, so spinner position 1 is the first non-blank center.
        arrayList19.get(3).addAll(arrayList16);
        ArrayList<ArrayList<String>> arrayList20 = this.listOfStrings;
        if (arrayList20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList21 = arrayList20.get(4);
        List<String> list2 = this.districtList;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("districtList");
            throw null;
        }
        // The district spinner shows districtList after its placeholder, so spinner position p is
        // districtList index p - 1; position 1 is the first district.
        arrayList21.addAll(list2);
        ArrayList<ArrayList<String>> arrayList22 = this.listOfStrings;
        if (arrayList22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // List 5 (tehsil) is skipped here; setUpSpinner fills it once a district is chosen.
        ArrayList<String> arrayList23 = arrayList22.get(6);
        String[] stringArray4 = getResources().getStringArray(R.array.select_option);
        arrayList23.addAll(CollectionsKt.mutableListOf(Arrays.copyOf(stringArray4, stringArray4.length)));
        ArrayList<ArrayAdapter<String>> arrayList24 = this.listOfSpinnerAdapters;
        if (arrayList24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity = requireActivity();
        ArrayList<ArrayList<String>> arrayList25 = this.listOfStrings;
        if (arrayList25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // Each adapter is built over the list object itself, not a copy of its items, and draws
        // rows with R.layout.spinner_item.
        arrayList24.set(0, new ArrayAdapter<>(requireActivity, R.layout.spinner_item, arrayList25.get(0)));
        ArrayList<ArrayAdapter<String>> arrayList26 = this.listOfSpinnerAdapters;
        if (arrayList26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity2 = requireActivity();
        ArrayList<ArrayList<String>> arrayList27 = this.listOfStrings;
        if (arrayList27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList26.set(1, new ArrayAdapter<>(requireActivity2, R.layout.spinner_item, arrayList27.get(1)));
        ArrayList<ArrayAdapter<String>> arrayList28 = this.listOfSpinnerAdapters;
        if (arrayList28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity3 = requireActivity();
        ArrayList<ArrayList<String>> arrayList29 = this.listOfStrings;
        if (arrayList29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList28.set(2, new ArrayAdapter<>(requireActivity3, R.layout.spinner_item, arrayList29.get(2)));
        ArrayList<ArrayAdapter<String>> arrayList30 = this.listOfSpinnerAdapters;
        if (arrayList30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity4 = requireActivity();
        ArrayList<ArrayList<String>> arrayList31 = this.listOfStrings;
        if (arrayList31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList30.set(3, new ArrayAdapter<>(requireActivity4, R.layout.spinner_item, arrayList31.get(3)));
        ArrayList<ArrayAdapter<String>> arrayList32 = this.listOfSpinnerAdapters;
        if (arrayList32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity5 = requireActivity();
        ArrayList<ArrayList<String>> arrayList33 = this.listOfStrings;
        if (arrayList33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList32.set(4, new ArrayAdapter<>(requireActivity5, R.layout.spinner_item, arrayList33.get(4)));
        ArrayList<ArrayAdapter<String>> arrayList34 = this.listOfSpinnerAdapters;
        if (arrayList34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity6 = requireActivity();
        ArrayList<ArrayList<String>> arrayList35 = this.listOfStrings;
        if (arrayList35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList34.set(5, new ArrayAdapter<>(requireActivity6, R.layout.spinner_item, arrayList35.get(5)));
        ArrayList<ArrayAdapter<String>> arrayList36 = this.listOfSpinnerAdapters;
        if (arrayList36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity7 = requireActivity();
        ArrayList<ArrayList<String>> arrayList37 = this.listOfStrings;
        if (arrayList37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList36.set(6, new ArrayAdapter<>(requireActivity7, R.layout.spinner_item, arrayList37.get(6)));
        ArrayList<ArrayAdapter<String>> arrayList38 = this.listOfSpinnerAdapters;
        if (arrayList38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        // Every slot holds an adapter by now; checkNotNull would throw on a null one. The open
        // dropdown uses the same row layout as the closed spinner.
        Iterator<ArrayAdapter<String>> it3 = arrayList38.iterator();
        Intrinsics.checkNotNullExpressionValue(it3, "iterator(...)");
        while (it3.hasNext()) {
            ArrayAdapter<String> next2 = it3.next();
            Intrinsics.checkNotNull(next2);
            next2.setDropDownViewResource(R.layout.spinner_item);
        }
        OfflineTestFormBinding offlineTestFormBinding = this.binding;
        if (offlineTestFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner = offlineTestFormBinding.selectExam;
        ArrayList<ArrayAdapter<String>> arrayList39 = this.listOfSpinnerAdapters;
        if (arrayList39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        // Spinners are paired with adapters by index, so this pairing must agree with the index
        // order listed at listOfStrings.
        spinner.setAdapter(arrayList39.get(0));
        OfflineTestFormBinding offlineTestFormBinding2 = this.binding;
        if (offlineTestFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner2 = offlineTestFormBinding2.language1;
        ArrayList<ArrayAdapter<String>> arrayList40 = this.listOfSpinnerAdapters;
        if (arrayList40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner2.setAdapter(arrayList40.get(1));
        OfflineTestFormBinding offlineTestFormBinding3 = this.binding;
        if (offlineTestFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner3 = offlineTestFormBinding3.language2;
        ArrayList<ArrayAdapter<String>> arrayList41 = this.listOfSpinnerAdapters;
        if (arrayList41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner3.setAdapter(arrayList41.get(2));
        OfflineTestFormBinding offlineTestFormBinding4 = this.binding;
        if (offlineTestFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner4 = offlineTestFormBinding4.examCity;
        ArrayList<ArrayAdapter<String>> arrayList42 = this.listOfSpinnerAdapters;
        if (arrayList42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner4.setAdapter(arrayList42.get(3));
        OfflineTestFormBinding offlineTestFormBinding5 = this.binding;
        if (offlineTestFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner5 = offlineTestFormBinding5.district;
        ArrayList<ArrayAdapter<String>> arrayList43 = this.listOfSpinnerAdapters;
        if (arrayList43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner5.setAdapter(arrayList43.get(4));
        OfflineTestFormBinding offlineTestFormBinding6 = this.binding;
        if (offlineTestFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner6 = offlineTestFormBinding6.tehsil;
        ArrayList<ArrayAdapter<String>> arrayList44 = this.listOfSpinnerAdapters;
        if (arrayList44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner6.setAdapter(arrayList44.get(5));
        OfflineTestFormBinding offlineTestFormBinding7 = this.binding;
        if (offlineTestFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner7 = offlineTestFormBinding7.selectOption;
        ArrayList<ArrayAdapter<String>> arrayList45 = this.listOfSpinnerAdapters;
        if (arrayList45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner7.setAdapter(arrayList45.get(6));
        OfflineTestFormBinding offlineTestFormBinding8 = this.binding;
        if (offlineTestFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One listener serves all seven spinners; onItemSelected tells them apart by view ID.
        offlineTestFormBinding8.selectExam.setOnItemSelectedListener(this);
        OfflineTestFormBinding offlineTestFormBinding9 = this.binding;
        if (offlineTestFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineTestFormBinding9.language1.setOnItemSelectedListener(this);
        OfflineTestFormBinding offlineTestFormBinding10 = this.binding;
        if (offlineTestFormBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineTestFormBinding10.language2.setOnItemSelectedListener(this);
        OfflineTestFormBinding offlineTestFormBinding11 = this.binding;
        if (offlineTestFormBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineTestFormBinding11.examCity.setOnItemSelectedListener(this);
        OfflineTestFormBinding offlineTestFormBinding12 = this.binding;
        if (offlineTestFormBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineTestFormBinding12.district.setOnItemSelectedListener(this);
        OfflineTestFormBinding offlineTestFormBinding13 = this.binding;
        if (offlineTestFormBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineTestFormBinding13.tehsil.setOnItemSelectedListener(this);
        OfflineTestFormBinding offlineTestFormBinding14 = this.binding;
        if (offlineTestFormBinding14 != null) {
            offlineTestFormBinding14.selectOption.setOnItemSelectedListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Adds the "State" placeholder at position 0, followed by R.array.india_states. stateList is
     * created once in the constructor and cleared at the start of each call, so the states appear
     * once.
     */
    private final void initStateSpinner() {
        this.stateList.clear();
        this.stateList.add("State");
        String[] stringArray = getResources().getStringArray(R.array.india_states);
        // The placeholder stays at position 0, so state resource item k shows at spinner position
        // k + 1.
        this.stateList.addAll(CollectionsKt.mutableListOf(Arrays.copyOf(stringArray, stringArray.length)));
        FragmentActivity requireActivity = requireActivity();
        ArrayList<String> arrayList = this.stateList;
        this.stateAdapter = new StateSpinnerAdapter(this, requireActivity, arrayList, 2);
        this.stateAdapter.setDropDownViewResource(R.layout.spinner_item);
        OfflineTestFormBinding offlineTestFormBinding = this.binding;
        if (offlineTestFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // No state field is written on selection in this class. validateData checks the spinner's
        // position, and setData copies its text.
        Spinner spinner = offlineTestFormBinding.stateSpinner;
        ArrayAdapter<String> arrayAdapter = this.stateAdapter;
        if (arrayAdapter != null) {
            spinner.setAdapter(arrayAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stateAdapter");
            throw null;
        }
    }

    /**
     * Sends formModel through the view model, with this fragment as the OfflineTestFormView
     * callback. It is only reached after validateData returned true, which has already copied the
     * typed fields into formModel through setData.
     */
    private final void postData() {
        TestSeriesViewModel testSeriesViewModel = this.viewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        if (offlineTestFormModel != null) {
            testSeriesViewModel.postOfflineTestData(offlineTestFormModel, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
    }

    /**
     * Opens the date picker for the given fragment; the clicked view is not used.
     */
    public static void onDateButtonClick(OfflineTestFormFragment offlineTestFormFragment, View view) {
        offlineTestFormFragment.selectDate();
    }

    /**
     * Posts only when every check passes. validateData also copies the typed fields into
     * formModel, so postData must come after it.
     */
    public static void onSubmitButtonClick(OfflineTestFormFragment offlineTestFormFragment, View view) {
        if (offlineTestFormFragment.validateData()) {
            offlineTestFormFragment.postData();
        }
    }

    /**
     * Opens a date picker that starts on today's date in the device's default time zone. Calendar
     * fields 1, 2 and 5 are YEAR, MONTH (0-based) and DAY_OF_MONTH. The chosen date arrives in
     * onDateSet.
     */
    private final void selectDate() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        Dialog dialog = new DatePickerDialog(requireActivity(), this, calendar.get(1), calendar.get(2), calendar.get(5));
        // With cancel turned off, the back key and touches outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Copies the state spinner's selected text and the trimmed text of name, mobile, email,
     * care-of and address into formModel. validateData calls it only once all checks pass, so the
     * model gets the same trimmed values that were checked. Spinner choices, enrolment and date of
     * birth are already in the model from their callbacks.
     */
    private final void setData() {
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        if (offlineTestFormModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        OfflineTestFormBinding offlineTestFormBinding = this.binding;
        if (offlineTestFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Stores the state name shown, not its position. Position 0 would store the "State"
        // placeholder, but validateData rejects that position before setData runs.
        offlineTestFormModel.setState(offlineTestFormBinding.stateSpinner.getSelectedItem().toString());
        OfflineTestFormModel offlineTestFormModel2 = this.formModel;
        if (offlineTestFormModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        OfflineTestFormBinding offlineTestFormBinding2 = this.binding;
        if (offlineTestFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Trimmed like the value validateData checked, so leading and trailing spaces never reach
        // the model.
        offlineTestFormModel2.setFullName(StringsKt.trim(offlineTestFormBinding2.fullName.getText().toString()).toString());
        OfflineTestFormModel offlineTestFormModel3 = this.formModel;
        if (offlineTestFormModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        OfflineTestFormBinding offlineTestFormBinding3 = this.binding;
        if (offlineTestFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineTestFormModel3.setMobile(StringsKt.trim(offlineTestFormBinding3.mobile.getText().toString()).toString());
        OfflineTestFormModel offlineTestFormModel4 = this.formModel;
        if (offlineTestFormModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        OfflineTestFormBinding offlineTestFormBinding4 = this.binding;
        if (offlineTestFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineTestFormModel4.setEmail(StringsKt.trim(offlineTestFormBinding4.email.getText().toString()).toString());
        OfflineTestFormModel offlineTestFormModel5 = this.formModel;
        if (offlineTestFormModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        OfflineTestFormBinding offlineTestFormBinding5 = this.binding;
        if (offlineTestFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineTestFormModel5.setCareOf(StringsKt.trim(offlineTestFormBinding5.careOf.getText().toString()).toString());
        OfflineTestFormModel offlineTestFormModel6 = this.formModel;
        if (offlineTestFormModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        OfflineTestFormBinding offlineTestFormBinding6 = this.binding;
        if (offlineTestFormBinding6 != null) {
            offlineTestFormModel6.setAddress(StringsKt.trim(offlineTestFormBinding6.address.getText().toString()).toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Rebuilds the tehsil spinner. List 5 is cleared and refilled in place with its placeholder
     * and then the given tehsils, and a new adapter over it is installed. For example, a district
     * mapped to T1 and T2 yields "Select Tehsil", T1, T2. When AppUtils.isEmpty reports the given
     * list as empty, only the placeholder is left.
     */
    private final void setUpSpinner(List<String> list) {
        ArrayList<ArrayList<String>> arrayList = this.listOfStrings;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // The list is changed in place because the adapters hold this same object; clearing it
        // first keeps the tehsils of an earlier district from piling up.
        arrayList.get(5).clear();
        ArrayList<ArrayList<String>> arrayList2 = this.listOfStrings;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList2.get(5).add("Select Tehsil");
        if (!AppUtils.isEmpty(list)) {
            ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
                throw null;
            }
            arrayList3.get(5).addAll(list);
        }
        ArrayList<ArrayAdapter<String>> arrayList4 = this.listOfSpinnerAdapters;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity = requireActivity();
        ArrayList<ArrayList<String>> arrayList5 = this.listOfStrings;
        if (arrayList5 != null) {
            // The new adapter replaces slot 5 and is set on the tehsil spinner. The old adapter
            // still refers to the same list, which has just been rewritten.
            arrayList4.set(5, new ArrayAdapter<>(requireActivity, R.layout.spinner_item, arrayList5.get(5)));
            arrayList4.get(5).setDropDownViewResource(R.layout.spinner_item);
            OfflineTestFormBinding offlineTestFormBinding = this.binding;
            if (offlineTestFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            offlineTestFormBinding.tehsil.setAdapter(arrayList4.get(5));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
    }

    /**
     * Checks the form in a fixed order: name, care-of, email, mobile, exam center, state,
     * district, address. It stops at the first failure with a short toast naming that field and
     * returns false. Typed fields are trimmed before their FragmentUtils check, while exam center
     * and district are read from formModel, where onItemSelected stored them. When the address
     * passes, setData copies the typed fields into formModel and true is returned.
     */
    private final boolean validateData() {
        OfflineTestFormBinding offlineTestFormBinding = this.binding;
        if (offlineTestFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!FragmentUtils.isValidName(StringsKt.trim(offlineTestFormBinding.fullName.getText().toString()).toString())) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            Toast.makeText(requireActivity, "Invalid Name", Toast.LENGTH_SHORT).show();
            return false;
        }
        OfflineTestFormBinding offlineTestFormBinding2 = this.binding;
        if (offlineTestFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!FragmentUtils.isValidText(StringsKt.trim(offlineTestFormBinding2.careOf.getText().toString()).toString())) {
            FragmentActivity requireActivity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            Toast.makeText(requireActivity2, "Invalid CareOf", Toast.LENGTH_SHORT).show();
            return false;
        }
        OfflineTestFormBinding offlineTestFormBinding3 = this.binding;
        if (offlineTestFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!FragmentUtils.isValidEmail(StringsKt.trim(offlineTestFormBinding3.email.getText().toString()).toString())) {
            FragmentActivity requireActivity3 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
            Toast.makeText(requireActivity3, "Invalid Email", Toast.LENGTH_SHORT).show();
            return false;
        }
        OfflineTestFormBinding offlineTestFormBinding4 = this.binding;
        if (offlineTestFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!FragmentUtils.isValidMobile(StringsKt.trim(offlineTestFormBinding4.mobile.getText().toString()).toString())) {
            FragmentActivity requireActivity4 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
            Toast.makeText(requireActivity4, "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
            return false;
        }
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        if (offlineTestFormModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        // The exam center comes from the model, not the spinner; the placeholder position stored
        // an empty string there.
        if (!FragmentUtils.isValidText(offlineTestFormModel.getExamCenterCity())) {
            FragmentActivity requireActivity5 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
            Toast.makeText(requireActivity5, "Invalid Exam Center", Toast.LENGTH_SHORT).show();
            return false;
        }
        OfflineTestFormBinding offlineTestFormBinding5 = this.binding;
        if (offlineTestFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The state is checked by position: 0 is the "State" placeholder added by
        // initStateSpinner.
        if (offlineTestFormBinding5.stateSpinner.getSelectedItemPosition() == 0) {
            FragmentActivity requireActivity6 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity(...)");
            Toast.makeText(requireActivity6, "Invalid State", Toast.LENGTH_SHORT).show();
            return false;
        }
        OfflineTestFormModel offlineTestFormModel2 = this.formModel;
        if (offlineTestFormModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        // The district is read from formModel. Choosing the placeholder set it to an empty string
        // and reset the tehsil spinner.
        if (!FragmentUtils.isValidText(offlineTestFormModel2.getDistrict())) {
            FragmentActivity requireActivity7 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity7, "requireActivity(...)");
            Toast.makeText(requireActivity7, "Invalid District", Toast.LENGTH_SHORT).show();
            return false;
        }
        OfflineTestFormBinding offlineTestFormBinding6 = this.binding;
        if (offlineTestFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the only path that calls setData, so typed values reach formModel only on a
        // submit that passes every check.
        if (FragmentUtils.isValidText(StringsKt.trim(offlineTestFormBinding6.address.getText().toString()).toString())) {
            setData();
            return true;
        }
        FragmentActivity requireActivity8 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity8, "requireActivity(...)");
        Toast.makeText(requireActivity8, "Invalid Address", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Returns the listener given at construction or, when that is null, the hosting activity cast
     * to OfflineTestFormView. The cast throws ClassCastException if the activity does not
     * implement it, and requireActivity throws when the fragment is not attached.
     */
    @NotNull
    public final OfflineTestFormView getListener() {
        return this.listener != null ? this.listener : (OfflineTestFormView) requireActivity();
    }
    /**
     * Inflates the form layout, then looks up each required view by ID in a fixed order. The first
     * missing view throws NullPointerException naming its ID, so the layout must contain all of
     * them, including confirm_mobile and the three layout containers. The root is cast to
     * RelativeLayout, so the layout's root must be one.
     */
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // With a null parent the root's layout attributes are not resolved against a container.
        // The fragment attaches the returned view itself, so attachToRoot is false.
        View view = layoutInflater.inflate(R.layout.fragment_offline_test_form_layout, null, false);
        // i10 always holds the ID being looked up, so a failed lookup leaves the ID of the missing
        // view for the exception below.
        int i10 = R.id.address;
        EditText editText = ViewBindings.findChildViewById(view, R.id.address);
        if (editText != null) {
            i10 = R.id.care_of;
            EditText editText2 = ViewBindings.findChildViewById(view, R.id.care_of);
            if (editText2 != null) {
                i10 = R.id.confirm_mobile;
                EditText editText3 = ViewBindings.findChildViewById(view, R.id.confirm_mobile);
                if (editText3 != null) {
                    i10 = R.id.district;
                    Spinner spinner = ViewBindings.findChildViewById(view, R.id.district);
                    if (spinner != null) {
                        i10 = R.id.dob;
                        EditText editText4 = ViewBindings.findChildViewById(view, R.id.dob);
                        if (editText4 != null) {
                            i10 = R.id.email;
                            EditText editText5 = ViewBindings.findChildViewById(view, R.id.email);
                            if (editText5 != null) {
                                i10 = R.id.enrolled_layout;
                                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.enrolled_layout);
                                if (linearLayout != null) {
                                    i10 = R.id.exam_city;
                                    Spinner spinner2 = ViewBindings.findChildViewById(view, R.id.exam_city);
                                    if (spinner2 != null) {
                                        i10 = R.id.full_name;
                                        EditText editText6 = ViewBindings.findChildViewById(view, R.id.full_name);
                                        if (editText6 != null) {
                                            i10 = R.id.language_1;
                                            Spinner spinner3 = ViewBindings.findChildViewById(view, R.id.language_1);
                                            if (spinner3 != null) {
                                                i10 = R.id.language_2;
                                                Spinner spinner4 = ViewBindings.findChildViewById(view, R.id.language_2);
                                                if (spinner4 != null) {
                                                    i10 = R.id.mobile;
                                                    EditText editText7 = ViewBindings.findChildViewById(view, R.id.mobile);
                                                    if (editText7 != null) {
                                                        i10 = R.id.proceed;
                                                        Button button = ViewBindings.findChildViewById(view, R.id.proceed);
                                                        if (button != null) {
                                                            i10 = R.id.radio_group;
                                                            RadioGroup radioGroup = ViewBindings.findChildViewById(view, R.id.radio_group);
                                                            if (radioGroup != null) {
                                                                i10 = R.id.radio_no;
                                                                RadioButton radioButton = ViewBindings.findChildViewById(view, R.id.radio_no);
                                                                if (radioButton != null) {
                                                                    i10 = R.id.radio_yes;
                                                                    RadioButton radioButton2 = ViewBindings.findChildViewById(view, R.id.radio_yes);
                                                                    if (radioButton2 != null) {
                                                                        i10 = R.id.select_exam;
                                                                        Spinner spinner5 = ViewBindings.findChildViewById(view, R.id.select_exam);
                                                                        if (spinner5 != null) {
                                                                            i10 = R.id.select_option;
                                                                            Spinner spinner6 = ViewBindings.findChildViewById(view, R.id.select_option);
                                                                            if (spinner6 != null) {
                                                                                i10 = R.id.state_layout;
                                                                                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.state_layout);
                                                                                if (linearLayout2 != null) {
                                                                                    i10 = R.id.state_spinner;
                                                                                    Spinner spinner7 = ViewBindings.findChildViewById(view, R.id.state_spinner);
                                                                                    if (spinner7 != null) {
                                                                                        i10 = R.id.tehsil;
                                                                                        Spinner spinner8 = ViewBindings.findChildViewById(view, R.id.tehsil);
                                                                                        if (spinner8 != null) {
                                                                                            i10 = R.id.tehsil_layout;
                                                                                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.tehsil_layout);
                                                                                            if (linearLayout3 != null) {
                                                                                                // Reached only when every lookup found its view;
                                                                                                // binding is set just before the root view is
                                                                                                // returned.
                                                                                                this.binding = new OfflineTestFormBinding((RelativeLayout) view, editText, editText2, spinner, editText4, editText5, spinner2, editText6, spinner3, spinner4, editText7, button, radioGroup, radioButton, radioButton2, spinner5, spinner6, spinner7, spinner8);
                                                                                                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                                                                                                return view;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the remembered ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    /**
     * Receives year, 0-based month and day and formats them as day-month-year without zero
     * padding. The dob field shows the text, and formModel stores the same text. For example,
     * picking 5 March 2001 delivers 2001, 2 and 5 and gives "5-3-2001".
     */
    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(@NotNull DatePicker datePicker, int i10, int i11, int i12) {
        String string = String.valueOf(i10);
        // DatePicker months run from 0 to 11, so 1 is added; 11 becomes 12 for December.
        String string2 = String.valueOf(i11 + 1);
        String string3 = String.valueOf(i12) + "-" + string2 + "-" + string;
        OfflineTestFormBinding offlineTestFormBinding = this.binding;
        if (offlineTestFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineTestFormBinding.dob.setText(string3);
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        if (offlineTestFormModel != null) {
            offlineTestFormModel.setDob(string3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
    }

    /**
     * Tells the seven spinners apart by the view ID of adapterView and writes the matching
     * formModel field. Position 0, the placeholder, stores an empty string, and any other position
     * stores the selected item's text. Each branch returns, so at most one field changes per call;
     * an ID matching none of the seven changes nothing. A district change also rebuilds the tehsil
     * spinner.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> adapterView, @Nullable View view, int i10, long j) {
        // The ID is needed for the dispatch below, so a null adapterView throws
        // NullPointerException here.
        Intrinsics.checkNotNull(adapterView);
        int id = adapterView.getId();
        OfflineTestFormBinding offlineTestFormBinding = this.binding;
        if (offlineTestFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (id == offlineTestFormBinding.selectExam.getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel = this.formModel;
                if (offlineTestFormModel != null) {
                    offlineTestFormModel.setSelectedExam("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel2 = this.formModel;
            if (offlineTestFormModel2 != null) {
                // The text comes from getSelectedItem rather than the position argument, so it is
                // the spinner's current selection.
                offlineTestFormModel2.setSelectedExam(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        OfflineTestFormBinding offlineTestFormBinding2 = this.binding;
        if (offlineTestFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (id == offlineTestFormBinding2.language1.getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel3 = this.formModel;
                if (offlineTestFormModel3 != null) {
                    offlineTestFormModel3.setLanguage1("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel4 = this.formModel;
            if (offlineTestFormModel4 != null) {
                offlineTestFormModel4.setLanguage1(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        OfflineTestFormBinding offlineTestFormBinding3 = this.binding;
        if (offlineTestFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (id == offlineTestFormBinding3.language2.getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel5 = this.formModel;
                if (offlineTestFormModel5 != null) {
                    offlineTestFormModel5.setLanguage2("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel6 = this.formModel;
            if (offlineTestFormModel6 != null) {
                offlineTestFormModel6.setLanguage2(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        OfflineTestFormBinding offlineTestFormBinding4 = this.binding;
        if (offlineTestFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (id == offlineTestFormBinding4.examCity.getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel7 = this.formModel;
                if (offlineTestFormModel7 != null) {
                    offlineTestFormModel7.setExamCenterCity("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel8 = this.formModel;
            if (offlineTestFormModel8 != null) {
                offlineTestFormModel8.setExamCenterCity(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        OfflineTestFormBinding offlineTestFormBinding5 = this.binding;
        if (offlineTestFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (id == offlineTestFormBinding5.district.getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel9 = this.formModel;
                if (offlineTestFormModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                // Going back to the placeholder clears the district and leaves the tehsil spinner
                // with only its placeholder. formModel's tehsil is not changed in this branch.
                offlineTestFormModel9.setDistrict("");
                List<String> listEmpty = CollectionsKt.emptyList();
                setUpSpinner(listEmpty);
                return;
            }
            OfflineTestFormModel offlineTestFormModel10 = this.formModel;
            if (offlineTestFormModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            offlineTestFormModel10.setDistrict(adapterView.getSelectedItem().toString());
            HashMap<String, List<String>> hashMap = this.districtToTehsil;
            if (hashMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("districtToTehsil");
                throw null;
            }
            OfflineTestFormModel offlineTestFormModel11 = this.formModel;
            if (offlineTestFormModel11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            // Looks the tehsils up by the district text just stored; the spinner items and the map
            // keys both come from districtList. If initDistrict stopped before this district, the
            // lookup yields null and checkNotNull throws NullPointerException.
            List<String> list = hashMap.get(offlineTestFormModel11.getDistrict());
            Intrinsics.checkNotNull(list);
            setUpSpinner(list);
            return;
        }
        OfflineTestFormBinding offlineTestFormBinding6 = this.binding;
        if (offlineTestFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (id == offlineTestFormBinding6.tehsil.getId()) {
            // Position 0 here is the "Select Tehsil" placeholder that setUpSpinner always puts
            // first.
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel12 = this.formModel;
                if (offlineTestFormModel12 != null) {
                    offlineTestFormModel12.setTehsil("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel13 = this.formModel;
            if (offlineTestFormModel13 != null) {
                offlineTestFormModel13.setTehsil(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        OfflineTestFormBinding offlineTestFormBinding7 = this.binding;
        if (offlineTestFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (id == offlineTestFormBinding7.selectOption.getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel14 = this.formModel;
                if (offlineTestFormModel14 != null) {
                    offlineTestFormModel14.setSelectedOption("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel15 = this.formModel;
            if (offlineTestFormModel15 != null) {
                offlineTestFormModel15.setSelectedOption(adapterView.getSelectedItem().toString());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
    }

    /**
     * Keeps whatever formModel already holds; no field is cleared when a spinner loses its
     * selection.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> adapterView) {
    }

    /**
     * Sets up the form once the view exists, in the order the helpers need. The view model comes
     * first, since initSpinners reads its test series, and initDistrict runs before initSpinners,
     * which copies districtList. Next comes a fresh formModel tagged with the test series ID, then
     * the click and radio listeners. A new formModel on each view creation means choices from an
     * earlier view are not kept.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Scoped to the activity: any lookup with this activity as owner returns the same
        // TestSeriesViewModel instance.
        this.viewModel = new ViewModelProvider(requireActivity).get(TestSeriesViewModel.class);
        initStateSpinner();
        initDistrict();
        initSpinners();
        // Made after initSpinners has installed the listeners. onItemSelected writes into it, so
        // it must be assigned before any selection callback runs.
        OfflineTestFormModel offlineTestFormModel = new OfflineTestFormModel();
        this.formModel = offlineTestFormModel;
        TestSeriesViewModel testSeriesViewModel = this.viewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Ties the submission to the test series the view model currently holds. A null ID makes
        // checkNotNullExpressionValue throw.
        String id = testSeriesViewModel.getOfflineTestSeries().getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        offlineTestFormModel.setTestSeriesID(id);
        OfflineTestFormBinding offlineTestFormBinding = this.binding;
        if (offlineTestFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineTestFormBinding.proceed.setOnClickListener(new FormClickListener(this, 0));
        OfflineTestFormBinding offlineTestFormBinding2 = this.binding;
        if (offlineTestFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineTestFormBinding2.dob.setOnClickListener(new FormClickListener(this, 1));
        OfflineTestFormBinding offlineTestFormBinding3 = this.binding;
        if (offlineTestFormBinding3 != null) {
            // Stores "Yes" or "No" by the checked button's ID. Any other ID, such as -1 when the
            // group is cleared, leaves the value as it was. Until a button is checked, setEnrolled
            // is never called.
            offlineTestFormBinding3.radioGroup.setOnCheckedChangeListener((radioGroup, i10) -> {
                OfflineTestFormBinding offlineTestFormBinding4 = this.binding;
                if (offlineTestFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (i10 == offlineTestFormBinding4.radioYes.getId()) {
                    OfflineTestFormModel offlineTestFormModel2 = this.formModel;
                    if (offlineTestFormModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        throw null;
                    }
                    offlineTestFormModel2.setEnrolled("Yes");
                }
                OfflineTestFormBinding offlineTestFormBinding5 = this.binding;
                if (offlineTestFormBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (i10 == offlineTestFormBinding5.radioNo.getId()) {
                    OfflineTestFormModel offlineTestFormModel3 = this.formModel;
                    if (offlineTestFormModel3 != null) {
                        offlineTestFormModel3.setEnrolled("No");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        throw null;
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Called back after a successful post. It passes the same formModel that was submitted on to
     * the listener given at construction, or to the hosting activity in a re-created fragment.
     */
    @Override // app.callback.OfflineTestFormView
    public void postedSuccessfully() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Toast.makeText(requireActivity, "Posted Successfully!", Toast.LENGTH_SHORT).show();
        // Uses the listener given at construction, or the activity when none was given. Both
        // requireActivity here and the fallback need the fragment still attached, or they throw.
        OfflineTestFormView offlineTestFormView = getListener();
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        if (offlineTestFormModel != null) {
            offlineTestFormView.showPayment(offlineTestFormModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
    }

    /**
     * Required by OfflineTestFormView; here it only checks its argument for null. The payment step
     * goes to the listener that postedSuccessfully calls.
     */
    @Override // app.callback.OfflineTestFormView
    public void showPayment(@NotNull OfflineTestFormModel offlineTestFormModel) {
        Intrinsics.checkNotNullParameter(offlineTestFormModel, "formModel");
    }
}
