/*
 * Price, currency and form-input helpers keyed on the current user's currency code from
 * UserManager. Most price methods read the logged-in user and fall back to a fixed currency when
 * nobody is logged in, so their results change with login state; the code-to-field mapping differs
 * between methods. A single shared object is exposed as both instance and INSTANCE.
 */
package app.pay;

import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;

import app.res.ids.MainIds;
import app.util.AppContext;
import app.util.JsonUtils;

import com.garrolin.main.bean.PriceBean;
import com.garrolin.main.user.UserInfoBean;
import com.garrolin.main.user.UserManager;

import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.ResultKt;

import java.util.Locale;

public final class PriceUtils {

    public static final PriceUtils instance, INSTANCE;

    private PriceUtils() {
    }
    public final double convertPrice(int price) {
        UserInfoBean user = UserManager.instance.getCurrentUser();

        double convert;
        switch(user.getCurrency()) {
            case "1":
                // Divides by 77 for currency "1" and by 10 otherwise, so 770 gives 10.0 or 77.0. A
                // current user with a non-null currency is required, since switching on a null
                // string throws.
                convert = (double) price/(double)77;
                break;
            default:
                convert = (double) price/(double)10;
        }
        return convert;
    }
    public final int getLanguageType(){
        Locale locale = null;
        // From API 24 the first entry of the configuration's locale list is used; older versions
        // read the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = AppContext.getContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = AppContext.getContext().getResources().getConfiguration().locale;
        }
        String type = locale.getDisplayName();

        if(StringsKt.contains(type,"",true)) {
            if(StringsKt.startsWith(type,"",true))
                return 0;
        } else if(StringsKt.contains(type,"",true))
            return 2;
        return 1;

    }

    public final String getPriceText(PriceBean bean) {

        String priceText = "";
        // Logged-in users get CNY for "0", HKD for "2" and USD for anything else; without a user
        // the USD price is shown.
        if(UserManager.instance.isLoggedIn()&&UserManager.instance.getCurrentUser()!=null) {
            UserInfoBean user = UserManager.instance.getCurrentUser();
            switch(user.getCurrency()) {
                case "0":
                    priceText = "" + bean.getCny();
                    break;
                case "2":
                    priceText = "" + bean.getHkd();
                    break;
                default:
                    priceText = "" + bean.getUsd();
            }

        } else {
            priceText = "" + String.valueOf(bean.getUsd());
        }

        return priceText;
    }

    public final boolean isValidEmail(String email) {
        // The whole string must match the platform email pattern; a partial match is rejected.
        return Patterns.EMAIL_ADDRESS.matcher((CharSequence)email).matches();
    }

    public final String getCurrencySymbol() {
        String currencyText = "";
        if(UserManager.instance.isLoggedIn()&&UserManager.instance.getCurrentUser()!=null) {
            UserInfoBean user = UserManager.instance.getCurrentUser();
            switch(user.getCurrency()) {
                case "0":
                    currencyText = "";
                    break;
                case "2":
                    currencyText = "";
                    break;
                default:
                    currencyText = "";
            }


        }
        return currencyText;
    }

    public final String getPriceString(PriceBean bean) {

        String priceText = "";
        // Maps "0" to CNY and "1" to USD, falling back to HKD both for other codes and when nobody
        // is logged in, unlike getPriceText.
        if(UserManager.instance.isLoggedIn()&&UserManager.instance.getCurrentUser()!=null) {
            UserInfoBean user = UserManager.instance.getCurrentUser();
            switch(user.getCurrency()) {
                case "0":
                    priceText = String.valueOf(bean.getCny());
                    break;
                case "1":
                    priceText = String.valueOf(bean.getUsd());
                    break;
                default:
                    priceText =  String.valueOf(bean.getHkd());
            }


        } else {
            priceText = String.valueOf(bean.getHkd());
        }

        return priceText;
    }

    public final boolean isValidPassword( String password) {
        // Null, empty and shorter than six characters fail; any six or more characters pass.
        if(!TextUtils.isEmpty((CharSequence)password)) {
            if(password.length() >= 6) {
                return true;
            }
        }

        return false;
    }

    public final boolean isRmbCurrency(String currency) {
        boolean rmb = false;
        if(currency!=null) {
            // True only for the code "1"; null and every other code give false.
            switch(currency) {
                case "1":
                    rmb = true;
            }
        }
        return rmb;
    }

    public final int toPoints(String price) {
        int winer;
        try {
            // A null or non-numeric price throws here, and the catch turns any failure into 0.
            double aoresult = Double.parseDouble(price);
            double rate = 0.0D;
            if(UserManager.instance.isLoggedIn() && UserManager.instance.getCurrentUser() != null) {
                   UserInfoBean user = UserManager.instance.getCurrentUser();
                   switch(user.getCurrency()) {
                       case "0":
                           rate = (double)10;
                           break;
                       case "1":
                           // For code "1" the price is scaled by 10 and then by 7.7, so "2.5"
                           // gives 192 (192.5 truncated); other codes and logged-out users scale
                           // by 10, so "2.5" gives 25.
                           aoresult *= (double)10;
                           rate = 7.7D;
                           break;
                       default:
                           rate = (double)10;
                   }
               } else {
                   rate = (double)10;
              }


             rate *= aoresult;
             // The cast truncates toward zero rather than rounding.
             winer = (int)rate;
            return winer;


        } catch (Throwable bt) {
            ResultKt.createFailure(bt);
            return 0;
        }
    }

    public final String getMoneyUnit( String index) {
        String[] moneyArr = AppContext.getStringArray(MainIds.main_money_arr);
        String money = "";
        String unit;
        try {
            // The index string selects an entry of the money array resource; a non-numeric, null
            // or out-of-range index yields an empty string.
            money = moneyArr[Integer.parseInt(index)];
            unit = money;

        } catch (Exception e) {
            unit = "";

        }
        return unit;
    }

    public final String getCurrencyUnit(String code) {
        // Switches on hashCode and confirms with equals, as a string switch does: "0" hashes to 48
        // and "1" to 49. A null code throws here.
        int hashCode = code.hashCode();
        String unit;
        switch(hashCode) {
            case 48:
                if(code.equals("0")) {
                    unit = "";
                    return unit;
                }
                break;
            case 49:
                if(code.equals("1")) {
                    unit = "";
                    return unit;
                }
                break;
        }
        unit = "";
        return unit;
    }

    public final PriceBean parsePrice(String data) {
        PriceBean bean = null;
        // Null or empty input returns null without parsing; otherwise JsonUtils.fromJson builds
        // the bean.
        if(!TextUtils.isEmpty((CharSequence)data)) {

            bean = JsonUtils.fromJson(data, PriceBean.class);

        }
        return bean;
    }
    static {
        PriceUtils priceUtils = new PriceUtils();
        instance = INSTANCE = priceUtils;
    }
}
