/*
 * Turns a province, city and district tree into the two nested lists a three-level picker expects,
 * kept index-aligned with the province list. options2Items[i] holds the city names of province i.
 * options3Items[i][c] holds the districts of its city c.
 */
package com.sydefen.wedding.utils;

import com.sydefen.core.entitiy.Children;
import com.sydefen.core.entitiy.ChildrenX;
import com.sydefen.core.entitiy.RegionAllResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市县 数据交换
 */
public class DataUpdateUtils {

    /**
     * Appends to the caller's lists without clearing them, so they must start empty or their
     * indexes drift away from list. Example: a province with cities A (districts x and y) and B
     * (no districts) adds [A, B] and [[x, y], [""]].
     */
    public static void exchangeData(List<RegionAllResponseBean> list, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        for (int i = 0; i < list.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                for (int c = 0; c < list.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                    String CityName = ((Children) list.get(i).getChildren().get(c)).getName();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

//                如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (((Children) list.get(i).getChildren().get(c)).getChildren() != null
                            && ((Children) list.get(i).getChildren().get(c)).getChildren().size() > 0) {
                        for (int d = 0; d < ((Children) list.get(i).getChildren().get(c)).getChildren().size(); d++) {//该城市对应地区所有数据
                            String AreaName = ((ChildrenX) ((Children) list.get(i).getChildren().get(c)).getChildren().get(d)).getName();
                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    } else {
                        City_AreaList.add("");
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            } else {
                // A province without cities still gets one empty city and one empty district list,
                // so every level keeps an entry at index i.
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.add("");
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                CityList.add("");
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }
}
