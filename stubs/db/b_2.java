// Stand-in for the FlycoTabLayout library's OnTabSelectListener (the app names it db.b_2):
// a(position) when a segment becomes selected (onTabSelect), b(position) when the selected segment
// is tapped again (onTabReselect).
package db;

public interface b_2 {
    void a(int position);

    void b(int position);
}
