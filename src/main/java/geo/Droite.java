package geo;

/* La droite a x + b y + c = 0 */

public class Droite extends ObjetGeo {
    public double a, b, c;

    /**
     * a and b both zero describe no line; PointSurDroite divides by a² + b².
     */
    public Droite(double aa, double bb, double cc) {
        a = aa;
        b = bb;
        c = cc;
    }
}
