/*
 * Gives the launcher icon's resource ID a readable name.
 */
package app.res.ids;

public final class LauncherIds {
    
    public static final int main_ic_launcher = 0x7f0e0003;
    
}
