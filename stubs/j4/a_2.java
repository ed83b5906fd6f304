// Stand-in for a minified name of data binding's adapter R.id: a = textWatcher, the tag that holds a view's watcher.
package j4;

public final class a_2 {
    public static final int a = com.haulmont.sherlock.mobile.client.cabssmart.R.id.textWatcher;

    private a_2() {
    }
}
