package geo;

/* La classe Complexe : re + i im */

public class Complexe {
    public double re, im;

    /**
     * Both parts are stored as given, without any check.
     */
    public Complexe(double re, double im) {
        this.re = re;
        this.im = im;
    }
}
