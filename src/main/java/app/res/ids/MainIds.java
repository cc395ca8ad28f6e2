/*
 * Gives integer resource IDs readable names; as compile-time constants they can also serve as
 * switch cases.
 */
package app.res.ids;

public final class MainIds {
    
    public static final int main_user_home = 0x7f030004;
    public static final int main_mine_fragment_title = 0x7f030000;
    public static final int main_money_arr = 0x7f030001;
    public static final int main_money_arr1 = 0x7f030002;
    public static final int main_pay_money = 0x7f030003;
    
}
