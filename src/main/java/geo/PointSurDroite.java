package geo;

/* Un point mobile sur une droite */

public class PointSurDroite extends Pt {
    Droite d;

    public PointSurDroite(double xx, double yy, Droite dd) {
        super(xx, yy);
        d = dd;
    }

    // projeté orthogonal sur d du point sous le pixel (X, Y)
    public void bouge(int X, int Y, Repere R) {
        if (deplace) {
            double px = R.x(X), py = R.y(Y);
            // t is the line equation at (px, py) over a² + b²; stepping back by t along (a, b)
            // lands on the line.
            double t = (d.a * px + d.b * py + d.c) / (d.a * d.a + d.b * d.b);
            MAJ(px - d.a * t, py - d.b * t);
        }
    }
}
