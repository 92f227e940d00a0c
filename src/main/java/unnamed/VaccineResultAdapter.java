/*
 * Binds a JSONArray of scan-result records to list rows and opens a result dialog when a row is
 * tapped. The host first calls setItems, and may call setCheckedNames, setSelectionListener and
 * setSelectionMode; getView then reads those fields on every bind. Each row shows a date, a type,
 * a description and an icon. The type and description are chosen by a level number in the record.
 * Short taps open a ResultDialog, or in selection mode toggle the row and report it through
 * SelectionListener; long taps start selection and check the row. Field keys and display texts are
 * produced by StringDecoder calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldano.tguard.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VaccineResultAdapter extends BaseAdapter {
    /**
     * Used to get the layout inflater, to load icon drawables and to build each ResultDialog, so
     * it must be an Activity-capable context if dialogs are shown.
     */
    public Context context = null;
    /**
     * Computed once when the class loads, from the constant arguments shown.
     */
    public static final String hiddenString =
        StringDecoder.decryptBytesEpsilon(
            -1315257569,
            new byte[]{},
            94745307,
            2106760883
        );
    /**
     * Holds the most recently built dialog. Each dialog's close button dismisses whatever this
     * field holds at click time, not a captured copy.
     */
    public ResultDialog resultDialog = null;
    /**
     * Backing data for the list; getCount reads its length directly, so setItems must be called
     * before the adapter is attached to a list.
     */
    public JSONArray vaccineList = null;
    /**
     * Names of rows that should appear activated (checked); when null, getView leaves each row's
     * activated state as it is.
     */
    public ArrayList<String> checkedNames = null;
    /**
     * Receives selection events from both short taps in selection mode and long taps; every call
     * site checks it for null first.
     */
    public SelectionListener selectionListener = null;
    /**
     * Switches short taps between toggling a row's checked state (true) and opening a result
     * dialog (false).
     */
    public boolean selectionMode = false;
    public ReportBuilder resultStore = null;

    /**
     * Keeps only the context; the list stays null until setItems is called.
     */
    public VaccineResultAdapter(Context _context){
        this.context = _context;
    }

    /**
     * Stores the array reference itself, so later changes to the same JSONArray show up after
     * notifyDataSetChanged.
     */
    public void setItems(JSONArray items){
        this.vaccineList = items;
    }

    /**
     * Callback pair for multi-select: a long tap calls onSelectionStart and then onItemChecked
     * with true, while a tap in selection mode calls onItemChecked with the row's new state.
     */
    public interface SelectionListener {
        public void onSelectionStart();
        /**
         * fileName is the string read from the row record, and isChecked is the row's activated
         * state after the change.
         */
        public void onItemChecked(String fileName, boolean isChecked);
    }

    public void setSelectionListener(SelectionListener l){
        this.selectionListener = l;
    }

    /**
     * Read when a row is clicked, not when it is bound, so changing it takes effect on the next
     * tap without rebinding.
     */
    public void setSelectionMode(boolean flag){
        this.selectionMode = flag;
    }

    /**
     * The list is kept by reference and checked with contains during binding, so the host can
     * mutate it and then refresh.
     */
    public void setCheckedNames(ArrayList<String> originNames){
        this.checkedNames = originNames;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if setItems has not been called yet.
        return this.vaccineList.length();
    }

    @Override
    public Object getItem(int position) {
        // Returns the JSONObject at the position. On a JSON failure it returns the boxed Integer
        // 0, so callers must check the type before casting.
        JSONObject item = null;
        try{
            item = vaccineList.getJSONObject(position);
        } catch (JSONException e){
            e.printStackTrace();
            return 0;
        }
        return item;
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids are not stable across changes to the array.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Reuses the recycled row when the list supplies one; the holder was stored in its tag by
        // the ViewHolder constructor.
        View viewItem = convertView;
        ViewHolder viewHolder;

        if(viewItem == null){
            // The service name comes from a StringDecoder call, and the result is cast to
            // LayoutInflater.
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(StringDecoder.decryptBytesIota(-478088826,
            new byte[]{},
            -1646791819));
            // Passing the parent with attachToRoot false applies the parent's layout parameters
            // without adding the row; the list adds it itself.
            viewItem = layoutInflater.inflate(R.layout.i_vachine_result, viewGroup, false);
            // The constructor looks up the child views and stores itself as the view's tag, which
            // is what the else branch below reads back.
            viewHolder = new ViewHolder(viewItem);

        } else viewHolder = (ViewHolder)viewItem.getTag();

        // Any exception in binding, such as a JSON error or a short date string, is caught at the
        // bottom. The remaining steps for this row are then skipped, but the view is still
        // returned.
        try{
            final JSONObject item = vaccineList.getJSONObject(i);

            // The date text is only set when the field is present, so a recycled row keeps its
            // previous date when this record has none.
            if(!item.isNull(StringDecoder.decryptBytesTheta(
                new byte[]{},
                218530109,
                -2083161263,
                768817017,
                -1046890683
            ))){
                String convertedDate = item.getString(StringDecoder.decryptBytesTheta(
                    new byte[]{},
                    218530109,
                    -2083161263,
                    768817017,
                    -1046890683
                ));
                // Keeps the 11 characters at indexes 5 through 15. A value shorter than 16
                // characters throws StringIndexOutOfBoundsException, which skips the rest of this
                // row's binding.
                convertedDate = convertedDate.substring(5, 16);
                viewHolder.dateText.setText(convertedDate);
            }

            // Default type text, kept when the record has no level field.
            String convertedType = StringDecoder.decryptBytesLambda(
                114159128,
                1368028725,
                282954355,
                new byte[]{},
                -1588885341
            );

            // Default description; case 3 also compares against this same decoded value to detect
            // that no description field was found.
            String convertedDesc = StringDecoder.decryptBytesTheta(
                new byte[]{},
                2091581672,
                1232395448,
                -162803527,
                1930091820
            );
            // The level field selects the type and description texts; when it is absent both
            // defaults above are shown.
            if(!item.isNull(StringDecoder.decryptBytesEta(
                -1742148354,
                -564434526,
                1846339166,
                new byte[]{}
            ))){
                int level = item.getInt(StringDecoder.decryptBytesEta(
                    -1742148354,
                    -564434526,
                    1846339166,
                    new byte[]{}
                ));

                // The count-style field (the key from the repeated StringDecoder.decryptBytesZeta
                // call) is appended after a prefix in most branches. When that field is null the
                // default description stays, except in case 6.
                switch (level) {
                    // Level 3 prefers the record's own description field and falls back to the
                    // prefixed count text only when the description still equals the default.
                    case 3:
                        convertedType = StringDecoder.decryptBytesEpsilon(
                            88323345,
                            new byte[]{},
                            -1993589646,
                            -1836306536
                        );

                        if(!item.isNull(StringDecoder.decryptBytesLambda(
                            308588310,
                            560397063,
                            -877459540,
                            new byte[]{},
                            1307489773
                        ))){
                            convertedDesc = item.getString(StringDecoder.decryptBytesLambda(
                                308588310,
                                560397063,
                                -877459540,
                                new byte[]{},
                                1307489773
                            ));
                        }
                        // Equality with the default text means either the description field was
                        // null or it held exactly the default text; in both cases the count text
                        // replaces it when the count field exists.
                        if((
                            convertedDesc.equals(StringDecoder.decryptBytesTheta(
                                new byte[0],
                                2091581672,
                                1232395448,
                                -162803527,
                                1930091820
                            ))
                        )
                            && !item.isNull(
                                StringDecoder.decryptBytesZeta(
                                    -1252624418,
                                    977152432,
                                    new byte[]{},
                                    1312919495
                                )
                            )
                        ) convertedDesc = StringDecoder.decryptBytesEpsilon(
                            2125883937,
                            new byte[]{},
                            190251556,
                            938176701
                        ) + item.getString(
                            StringDecoder.decryptBytesZeta(
                                -1252624418,
                                977152432,
                                new byte[]{},
                                1312919495
                            )
                        );
                        break;
                    // Levels 5 and 4 and the default branch follow the same pattern: a fixed type
                    // text, plus the prefixed count when present. Only the type text differs.
                    case 5:
                        convertedType =
                            StringDecoder.decryptBytesIota(
                                1255839779,
                                new byte[]{},
                                1883526174
                            );

                        if(!item.isNull(
                            StringDecoder.decryptBytesZeta(
                                -1252624418,
                                977152432,
                                new byte[]{},
                                1312919495
                            )
                        )) convertedDesc = StringDecoder.decryptBytesEpsilon(
                            2125883937,
                            new byte[]{},
                            190251556,
                            938176701
                        ) + item.getString(
                            StringDecoder.decryptBytesZeta(
                                -1252624418,
                                977152432,
                                new byte[]{},
                                1312919495
                            )
                        );
                        break;
                    // Level 6 is the only branch that also replaces the description when the count
                    // field is missing, using its own fixed text.
                    case 6:
                        convertedType = StringDecoder.decryptBytesGamma(-322190773, 447818595, new byte[]{});

                        if(item.isNull(StringDecoder.decryptBytesZeta(
                            -1252624418,
                            977152432,
                            new byte[]{},
                            1312919495
                        ))){
                            convertedDesc = StringDecoder.decryptBytesAlpha(
                                new byte[]{},
                                608795196,
                                1545535009
                            );
                        } else
                            convertedDesc = StringDecoder.decryptBytesEpsilon(
                                2125883937,
                                new byte[]{},
                                190251556,
                                938176701
                            ) + item.getString(
                                StringDecoder.decryptBytesZeta(
                                    -1252624418,
                                    977152432,
                                    new byte[]{},
                                    1312919495
                                )
                            );
                        break;
                    case 4:
                        convertedType = StringDecoder.decryptBytesDelta(
                            new byte[]{},
                            1928072409,
                            605166538,
                            -367397742
                        );
                        if(!item.isNull(
                            StringDecoder.decryptBytesZeta(
                                -1252624418,
                                977152432,
                                new byte[]{}, 1312919495)
                        )) convertedDesc = StringDecoder.decryptBytesEpsilon(
                            2125883937,
                            new byte[]{},
                            190251556,
                            938176701
                        ) + item.getString(
                            StringDecoder.decryptBytesZeta(
                                -1252624418,
                                977152432,
                                new byte[]{},
                                1312919495
                            )
                        );
                        break;
                    // Level 10 uses a different prefix from the other branches and also adds a
                    // suffix around the count.
                    case 10:
                        convertedType = StringDecoder.decryptBytesKappa(
                            1331898620,
                            -999266318,
                            new byte[]{},
                            184366171,
                            -1638485134
                        );

                        if(!item.isNull(
                            StringDecoder.decryptBytesZeta(
                                -1252624418,
                                977152432,
                                new byte[]{},
                                1312919495
                            )
                        )) convertedDesc = StringDecoder.decryptBytesEta(
                            -1771343890,
                            -357303843,
                            -1700708581,
                            new byte[]{}
                        ) + item.getString(
                            StringDecoder.decryptBytesZeta(
                                -1252624418,
                                977152432,
                                new byte[]{},
                                1312919495
                            )
                        ) + StringDecoder.decryptBytesTheta(
                            new byte[]{},
                            -1517954320,
                            1674485304,
                            1393313238,
                            804493579
                        );
                        break;
                    // Any level not listed, including levels 1, 2, 7, 8 and 9, takes this branch.
                    default:
                        convertedType = StringDecoder.decryptBytesTheta(
                            new byte[]{},
                            -535301458,
                            -283912741,
                            46228565,
                            -1470130225
                        );
                        if(!item.isNull(
                            StringDecoder.decryptBytesZeta(
                                -1252624418,
                                977152432,
                                new byte[]{},
                                1312919495
                            )
                        )) convertedDesc = StringDecoder.decryptBytesEpsilon(
                            2125883937,
                            new byte[]{},
                            190251556,
                            938176701
                        ) + item.getString(
                            StringDecoder.decryptBytesZeta(
                                -1252624418,
                                977152432,
                                new byte[]{},
                                1312919495
                            )
                        );
                        break;
                }
            }

            // Both texts are always set here, so recycled rows never keep an earlier row's type or
            // description once binding gets this far.
            viewHolder.typeText.setText(convertedType);
            viewHolder.descText.setText(convertedDesc);

            // The icon depends on the same count field. A value above 0 shows the cloudy icon, and
            // 0 or a negative value shows the sunny one. If the field is null, the icon is left as
            // it was on a recycled row.
            if(!item.isNull(
                StringDecoder.decryptBytesZeta(
                    -1252624418,
                    977152432,
                    new byte[]{},
                    1312919495
                )
            ))
                if(item.getInt(
                    StringDecoder.decryptBytesZeta(
                        -1252624418,
                        977152432,
                        new byte[]{},
                        1312919495
                    )
                ) > 0) viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_result_cloudy));
                else viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_result_sunny));

            // Marks the row checked when its name field is in checkedNames. If the field is
            // absent, the activated state is left untouched.
            if (this.checkedNames != null){
                if(!item.isNull(StringDecoder.decryptBytesKappa(
                    965779774,
                    -265334246,
                    new byte[]{},
                    -226172240,
                    -503169857
                ))){
                    String index = item.getString(
                        StringDecoder.decryptBytesKappa(
                            965779774,
                            -265334246,
                            new byte[]{},
                            -226172240,
                            -503169857
                        )
                    );

                    if (!this.checkedNames.contains(index)) {
                        viewHolder.itemLayout.setActivated(false);
                    } else {
                        viewHolder.itemLayout.setActivated(true);
                    }
                }
            }

            // A new listener is attached on every bind. It captures this row's item, so a recycled
            // view always acts on the record it currently shows.
            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // selectionMode is read at tap time. In selection mode the tap only toggles
                    // and reports; otherwise it may open a dialog.
                    if (selectionMode) {
                        if (selectionListener != null && !item.isNull(
                            StringDecoder.decryptBytesIota(
                                -274439817,
                                new byte[]{},
                                750604807
                            )
                        )) {
                            try {
                                // The toggle happens before the name is read. If getString throws,
                                // the row stays toggled but the listener is not told.
                                viewHolder.itemLayout.setActivated(!viewHolder.itemLayout.isActivated());
                                selectionListener.onItemChecked(
                                    item.getString(
                                        StringDecoder.decryptBytesIota(
                                            -274439817,
                                            new byte[]{},
                                            750604807
                                        )
                                    ),
                                    viewHolder.itemLayout.isActivated()
                                );
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    else {
                        // Opening a dialog needs both the id field and the action field. If either
                        // is null, the tap does nothing.
                        if (!item.isNull(
                            StringDecoder.decryptBytesIota(
                                -274439817,
                                new byte[]{},
                                750604807
                            )
                        )) {
                            try {
                                if (!item.isNull(
                                    StringDecoder.decryptBytesZeta(
                                        1289829941,
                                        578434818,
                                        new byte[]{},
                                        -182553132
                                    )
                                )) {
                                    // The action count decides which texts are used. Types 3 and
                                    // 10 handle counts of 0 or less separately, below.
                                    int action = item.getInt(
                                        StringDecoder.decryptBytesZeta(
                                            1289829941,
                                            578434818,
                                            new byte[]{},
                                            -182553132
                                        )
                                    );

                                    // The id is stored as a string and parsed. A non-numeric value
                                    // throws NumberFormatException, which the catch below
                                    // swallows, so no dialog opens.
                                    int scanId = Integer.parseInt(item.getString(
                                        StringDecoder.decryptBytesIota(
                                            -274439817,
                                            new byte[]{},
                                            750604807
                                        )
                                    ));
                                    String logTypeText = item.getString(StringDecoder.decryptBytesMu(
                                        -311927362,
                                        746482305,
                                        -1925217704,
                                        -836145179,
                                        new byte[]{}));
                                    // The log type is also parsed from a string. It picks between
                                    // the shared dialog texts, the type 3 texts and the type 10
                                    // texts.
                                    int logType = Integer.parseInt(logTypeText);

                                    // A negative id ends the tap without building a dialog.
                                    if (scanId < 0) return;

                                    // Start empty and are filled only in the type 3 and 10
                                    // branches.
                                    String contentText2 = "";
                                    String contentText3 = "";

                                    // Any type other than 3 and 10 with a positive action count uses the same dialog texts
                                    if (logType != 3 && logType != 10 && action > 0) {
                                        resultDialog = new ResultDialog(
                                            context,
                                            scanId,
                                            logType,
                                            new View.OnClickListener() {
                                                public void onClick(View v) {
                                                    // Dismisses the dialog held in the field at click
                                                    // time, which is this one unless another tap has
                                                    // replaced it since.
                                                    resultDialog.dismiss();
                                                }
                                            }
                                        );

                                        resultDialog.setContentText1(
                                            StringDecoder.decryptBytesDelta(
                                                new byte[]{},
                                                -490299521,
                                                1380767988,
                                                33211416
                                            )
                                        );
                                        resultDialog.setContentText2(
                                            StringDecoder.decryptBytesGamma(
                                                -1920772852,
                                                -799018831,
                                                new byte[0]
                                            )
                                        );
                                        resultDialog.setContentText3(
                                            StringDecoder.decryptBytesTheta(
                                                new byte[]{},
                                                -2010153111,
                                                -201887771,
                                                -768508012,
                                                693967091
                                            )
                                        );

                                        // Show is skipped if isShowing reports true; either way
                                        // the method returns so the switch below is not reached.
                                        if (resultDialog.isShowing()) return;
                                        resultDialog.show();
                                        return;
                                    }

                                            // Only reached when the type is 3 or 10, or when the
                                            // action count is 0 or less. For any other type with
                                            // such a count, the default case does nothing.
                                            switch (logType) {
                                                case 3:
                                                    resultDialog = new ResultDialog(
                                                        context,
                                                        scanId,
                                                        logType,
                                                        new View.OnClickListener() {
                                                            public void onClick(View v) {
                                                                resultDialog.dismiss();
                                                            }
                                                        }
                                                    );

                                                    resultDialog.setContentText1(
                                                        StringDecoder.decryptBytesEta(
                                                            505602348,
                                                            1471318123,
                                                            1789602592,
                                                            new byte[]{}
                                                        )
                                                    );

                                                    // For type 3 the second line depends on the count. A
                                                    // positive count gets the same text as type 10; 0 or
                                                    // a negative count gets its own text. The dialog is
                                                    // shown either way.
                                                    if(action > 0){
                                                        contentText2 = StringDecoder.decryptBytesAlpha(
                                                            new byte[]{},
                                                            -758630067,
                                                            551299730
                                                        );
                                                        resultDialog.setContentText2(contentText2);
                                                    }
                                                    else {
                                                        contentText2 = StringDecoder.decryptBytesEpsilon
                                                            (
                                                                -2013602038,
                                                                new byte[]{},
                                                                1160546806,
                                                                -103695581
                                                            );
                                                        resultDialog.setContentText2(contentText2);
                                                    }

                                                    contentText3 = StringDecoder.decryptBytesGamma(
                                                        -1920772852,
                                                        -799018831,
                                                        new byte[0]
                                                    );
                                                    resultDialog.setContentText3(contentText3);

                                                    if (resultDialog.isShowing()) return;
                                                    resultDialog.show();
                                                    break;

                                                case 10:
                                                    resultDialog = new ResultDialog(
                                                        context,
                                                        scanId,
                                                        logType,
                                                        new View.OnClickListener() {
                                                            public void onClick(View v) {
                                                                resultDialog.dismiss();
                                                            }
                                                        }
                                                    );

                                                    resultDialog.setContentText1(StringDecoder.decryptBytesEta(
                                                        2119942865,
                                                        -1347132107,
                                                        1831504965,
                                                        new byte[]{}
                                                    ));
                                                    // For type 10 a count of 0 or less returns before
                                                    // show. The dialog is built and stored in
                                                    // resultDialog, but it never appears.
                                                    if(action > 0){
                                                        contentText2 = StringDecoder.decryptBytesAlpha(
                                                            new byte[]{},
                                                            -758630067,
                                                            551299730
                                                        );
                                                        resultDialog.setContentText2(contentText2);
                                                    }
                                                    else return;

                                                    contentText3 = StringDecoder.decryptBytesGamma(
                                                        -1920772852,
                                                        -799018831,
                                                        new byte[0]
                                                    );
                                                    resultDialog.setContentText3(contentText3);

                                                    if (resultDialog.isShowing()) return;
                                                    resultDialog.show();
                                                    break;
                                                // For example, type 7 with an action count of 0
                                                // reaches here and opens nothing.
                                                default:
                                                    break;
                                            }
                                }
                            }
                            catch (Exception e) {
                                // Catches JSON and number-parsing failures from this tap so they
                                // cannot crash the click handler.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });

            // Works regardless of selectionMode. A long tap always tries to start selection and
            // check this row.
            viewHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (selectionListener != null) {
                        // Called before onItemChecked, so the host can enter selection mode before
                        // it gets the first checked name.
                        selectionListener.onSelectionStart();
                        if (!item.isNull(StringDecoder.decryptBytesEta(
                            -1228075705,
                            -1059096888,
                            -841927633,
                            new byte[]{}))) {
                            try {
                                selectionListener.onItemChecked(item.getString(StringDecoder.decryptBytesEta(
                                    -1228075705,
                                    -1059096888,
                                    -841927633,
                                    new byte[]{}
                                )), true);
                                // The row is activated only after the listener call returns
                                // without a JSONException.
                                viewHolder.itemLayout.setActivated(true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Returning true consumes the long press, so the short-tap listener does not
                    // also fire for the same touch. This holds even when no listener is set.
                    return true;
                }
            });


        } catch (Exception e){
            // Only logs, so a bad record shows a partly bound row instead of crashing the list.
            e.printStackTrace();
        }

        // Always returns the inflated or recycled view, even when binding failed part way.
        return viewItem;
    }

    /**
     * Caches the row's child views so each bind avoids repeated findViewById lookups.
     */
    class ViewHolder {
        public TextView dateText;
        public TextView typeText;
        public TextView descText;
        public ImageView iconView;
        public RelativeLayout itemLayout;

        public ViewHolder(View v){
            dateText = (TextView) v.findViewById(R.id.tvVachineResultDate);
            typeText = (TextView) v.findViewById(R.id.tvVachineResultType);
            descText = (TextView) v.findViewById(R.id.tvVachineResultDesc);
            iconView = (ImageView) v.findViewById(R.id.ivVachineResultIcon);
            itemLayout = (RelativeLayout) v.findViewById(R.id.vaccineResultItem);
            // Storing the holder in the tag is what lets getView recover it from a recycled
            // convertView; without this the cast in getView would get null.
            v.setTag(this);
        }
    }
}
