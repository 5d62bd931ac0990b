package geo;

/* Un point mobile sur un cercle, repéré par son angle a dans ]-pi, pi] */

public class PointSurCercle extends Pt {
    public double a;
    Cercle c;

    public PointSurCercle(double angle, Cercle cc) {
        super(0, 0);
        a = angle;
        c = cc;
        // Sets x and y from the angle, replacing the (0, 0) given to super.
        MAJ();
    }

    public void MAJ() {
        MAJ(c.xc + c.r * Math.cos(a), c.yc + c.r * Math.sin(a));
    }

    // angle du point sous le pixel (X, Y) vu du centre
    public void bouge(int X, int Y, Repere R) {
        if (deplace) {
            // atan2 keeps a between -pi and pi.
            a = Math.atan2(R.y(Y) - c.yc, R.x(X) - c.xc);
            MAJ();
        }
    }
}
