/*
 * Builds the two-level MCC picker data from the bundled raw JSON. readRaw parses the resource into
 * MccBean rows. onMccCode sorts them by second_code and groups them, appending one top-level entry
 * per distinct second code to options1Items. It appends that group's MCC entries to options2Items
 * at the same index. Results go into the caller's lists.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public class MccRawUtils {

    /**
     * Lines are joined without newlines before Gson parses the text. I/O failures print a trace
     * and return null, while Gson parse errors are not caught here.
     */
    private static List<MccBean> readRaw() {
        StringBuilder sb = null;
        try {
            //打开raw文件资源,并取得相应的输入流
            InputStream is = MyBaseApp.getContext().getResources().openRawResource(R.raw.mcc);
            //用BufferReader取得
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return new Gson().fromJson(sb.toString(), new TypeToken<List<MccBean>>() {
            }.getType());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void onMccCode(ArrayList<MccWheelBean> options1Items, ArrayList<List<MccWheelBean>> options2Items) {
        List<MccBean> mccBeans = readRaw();

        // 对MCC进行排序
        //public int compareTo(String anotherString) 按字典顺序比较两个字符串。 如果参数字符串等于此字符串，则返回值0 ；
        // 如果此字符串小于字符串参数，则返回一个小于0的值 ；如果此字符串大于字符串参数，则返回一个大于0的值。
        Comparator<MccBean> comparator = new Comparator<MccBean>() {
            @Override
            public int compare(MccBean o1, MccBean o2) {
                // Plain String ordering on second_code; a null code makes compareTo throw.
                return o1.getSecond_code().compareTo(o2.getSecond_code());
            }
        };
        // 二级集合
        ArrayList<MccWheelBean> lists = new ArrayList<>();
        // 已出现的二级代码
        HashSet<String> hashSet = new HashSet<>();
        if (mccBeans != null) {
            Collections.sort(mccBeans, comparator);
            for (MccBean btnIndustry :
                    mccBeans) {
                String second_code = btnIndustry.getSecond_code();
                // 新的二级代码开始新的分组
                if (!hashSet.contains(second_code)) {
                    //添加现在集合
                    hashSet.add(second_code);
                    //上一组非空则加入options2Items
                    if (lists.size() > 0) {
                        options2Items.add(lists);
                    }
                    lists = new ArrayList<>();
                    // 一级集合
                    options1Items.add(new MccWheelBean(btnIndustry.getSecond_code(), btnIndustry.getSecond_desc(), btnIndustry.getSecond_desc()));
                }
                // 二级集合
                lists.add(new MccWheelBean(btnIndustry.getMcc_code(), btnIndustry.getMcc_desc(), btnIndustry.getMcc_desc()));
            }
            // 最后一组加入options2Items
            options2Items.add(lists);
        }
    }
}
