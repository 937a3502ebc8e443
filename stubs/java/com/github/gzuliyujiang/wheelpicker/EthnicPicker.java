// Stand-in for AndroidPicker's EthnicPicker: an OptionPicker over China's 56 ethnic groups
// (EthnicEntity: GB 3304 code, name, romanised spelling); the default is chosen by code, name or spelling.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.entity.EthnicEntity;

import java.util.ArrayList;
import java.util.List;

public class EthnicPicker extends OptionPicker {
    private static final String ETHNICS = "汉族 Han,蒙古族 Mongol,回族 Hui,藏族 Zang,维吾尔族 Uygur,苗族 Miao,彝族 Yi,"
            + "壮族 Zhuang,布依族 Buyei,朝鲜族 Chosen,满族 Man,侗族 Dong,瑶族 Yao,白族 Bai,土家族 Tujia,哈尼族 Hani,"
            + "哈萨克族 Kazak,傣族 Dai,黎族 Li,傈僳族 Lisu,佤族 Va,畲族 She,高山族 Gaoshan,拉祜族 Lahu,水族 Sui,"
            + "东乡族 Dongxiang,纳西族 Naxi,景颇族 Jingpo,柯尔克孜族 Kirgiz,土族 Tu,达斡尔族 Daur,仫佬族 Mulao,羌族 Qiang,"
            + "布朗族 Blang,撒拉族 Salar,毛南族 Maonan,仡佬族 Gelao,锡伯族 Xibe,阿昌族 Achang,普米族 Pumi,塔吉克族 Tajik,"
            + "怒族 Nu,乌孜别克族 Uzbek,俄罗斯族 Russ,鄂温克族 Ewenki,德昂族 Deang,保安族 Bonan,裕固族 Yugur,京族 Gin,"
            + "塔塔尔族 Tatar,独龙族 Derung,鄂伦春族 Oroqen,赫哲族 Hezhen,门巴族 Monba,珞巴族 Lhoba,基诺族 Jino";

    private final List<EthnicEntity> ethnics = new ArrayList<>();

    public EthnicPicker(Activity activity) {
        super(activity);
        String[] rows = ETHNICS.split(",");
        for (int i = 0; i < rows.length; i++) {
            String[] parts = rows[i].split(" ");
            ethnics.add(new EthnicEntity(String.format("%02d", i + 1), parts[0], parts[1]));
        }
        setData(ethnics);
    }

    public void setDefaultValueByCode(String code) {
        for (int i = 0; i < ethnics.size(); i++) {
            if (ethnics.get(i).getCode().equals(code)) {
                setDefaultPosition(i);
            }
        }
    }

    public void setDefaultValueByName(String name) {
        for (int i = 0; i < ethnics.size(); i++) {
            if (ethnics.get(i).getName().equals(name)) {
                setDefaultPosition(i);
            }
        }
    }

    public void setDefaultValueBySpelling(String spelling) {
        for (int i = 0; i < ethnics.size(); i++) {
            if (ethnics.get(i).getSpelling().equalsIgnoreCase(spelling)) {
                setDefaultPosition(i);
            }
        }
    }
}
