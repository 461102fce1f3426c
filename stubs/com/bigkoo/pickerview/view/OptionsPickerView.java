// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview): up to three linked or independent option lists.
package com.bigkoo.pickerview.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    private final ListView[] wheels = new ListView[3];
    private final int[] selected = new int[3];
    private List<T> items1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<T> items2;
    private List<T> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            ListView wheel = new ListView(context);
            wheel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            wheel.setDivider(new ColorDrawable(options.dividerColor));
            wheel.setDividerHeight(1);
            // A column changes only when an item is tapped, which also fires the change listener;
            // upstream the choice follows the item scrolled to the wheel's centre.
            wheel.setOnItemClickListener((parent, view, position, id) -> select(column, position));
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            wheels[i] = wheel;
        }
        initViews(this, row, dp(220));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        linked2 = options2Items;
        linked3 = options3Items;
        items2 = null;
        items3 = null;
        refresh();
    }

    /** Independent columns: each list is shown whatever is chosen in the others; a null list hides its column. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        linked2 = null;
        linked3 = null;
        refresh();
    }

    public void setSelectOptions(int option1, int option2) {
        selected[0] = option1;
        selected[1] = option2;
        refresh();
    }

    /** Hands the chosen positions to the select listener, as the submit button does. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == android.R.id.button1) {
            returnData();
        }
        dismiss();
    }

    private void select(int column, int position) {
        if (selected[column] == position) {
            return;
        }
        selected[column] = position;
        if (linked2 != null) {
            for (int i = column + 1; i < 3; i++) {
                selected[i] = 0;
            }
        }
        refresh();
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
        }
    }

    private List<?> column(int i) {
        if (i == 0) {
            return items1;
        }
        if (i == 1) {
            return linked2 != null ? at(linked2, selected[0]) : items2;
        }
        return linked3 != null ? at(at(linked3, selected[0]), selected[1]) : items3;
    }

    private static <E> E at(List<E> list, int i) {
        return list != null && i >= 0 && i < list.size() ? list.get(i) : null;
    }

    private void refresh() {
        if (items1 == null) {
            return;
        }
        for (int i = 0; i < 3; i++) {
            final int column = i;
            List<?> items = column(i);
            ListView wheel = wheels[i];
            if (items == null) {
                wheel.setVisibility(View.GONE);
                selected[i] = 0;
                continue;
            }
            wheel.setVisibility(View.VISIBLE);
            selected[i] = Math.max(0, Math.min(selected[i], items.size() - 1));
            List<String> texts = new ArrayList<>();
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : item == null ? "" : item.toString());
            }
            wheel.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, texts) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView t = (TextView) super.getView(position, convertView, parent);
                    t.setTextSize(mPickerOptions.textSizeContent);
                    t.setGravity(Gravity.CENTER);
                    boolean centre = position == selected[column];
                    t.setTextColor(centre ? mPickerOptions.textColorCenter : 0xFFA8A8A8);
                    t.setBackgroundColor(centre ? 0xFFEEEEEE : 0);
                    return t;
                }
            });
            if (!items.isEmpty()) {
                wheel.setItemChecked(selected[i], true);
                wheel.setSelection(selected[i]);
            }
        }
    }
}
