/*
 * Animates the unit-circle construction of the tangent beside the graph of tan, in an AWT panel
 * that the main method places in a JFrame. All geometry lives in static fields: paint builds it on
 * the first paint and after each resize, then on every call recomputes the dependent points from
 * the three draggable ones (M on the circle, J on the y axis, O1 on the x axis). It draws into an
 * offscreen image and copies that to the screen. Mouse drags move the points and count M's full
 * turns in Nperiodes, so the angle unwinds past one revolution. Mouse moves update the coordinate
 * readout and the cursor.
 */
import geo.ArcDeCercle;
import geo.Cercle;
import geo.CourbeFonction;
import geo.Droite;
import geo.Fonction;
import geo.PointSurCercle;
import geo.PointSurDroite;
import geo.Pt;
import geo.Repere;
import geo.Segment;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;

public class courbetan extends Panel implements MouseListener, MouseMotionListener {
    static final long serialVersionUID = 220922;

    /**
     * Offscreen buffer and its Graphics, shared through static fields and recreated in paint
     * whenever the panel size changes.
     */
    static Image img;
    static Graphics g;

    /**
     * Main frame centred in the panel, holding the circle; repereO1 has the same units but its
     * origin sits at O1, and the curve is drawn in it.
     */
    static Repere R;
    static Repere repereO1;
    static Pt origin;
    static Pt pointC;
    static Pt pointI;
    static Pt pointK;
    static Pt pointL;
    static Pt pointT;
    static Pt pointN;
    static Pt pointP;
    static PointSurDroite pointOnYAxis;
    static PointSurDroite pointOnXAxis;
    static Cercle circle;
    static ArcDeCercle arc;
    static Droite xAxis;
    static Droite yAxis;
    static Droite xegal1;
    static PointSurCercle pointOnCircle;
    static Segment segmentOT;
    static Segment segmentOM;
    static Segment segmentOC;
    static Segment segmentOI;
    static Segment segmentMC;
    static Segment segmentTI;
    static Segment segmentO1N;
    static Segment segmentNP;
    static Segment segmentTP;
    static CourbeFonction curve;

    static tan tanFunction;
    /**
     * Whole turns added to M's angle, moved up or down by mouseDragged when M crosses the negative
     * x axis.
     */
    int Nperiodes = 0; // n
    /**
     * M's angle at the previous drag event, kept to detect that crossing by a change of sign.
     */
    double previousAngle = 1;

    int panelWidth;
    int panelHeight;
    int mouseX;
    int mouseY;

    public courbetan() {
        setBackground(Color.WHITE);
        addMouseMotionListener(this);
        addMouseListener(this);
        Nperiodes = 0;
    }

    /**
     * Calls paint directly, skipping the default clear; paint repaints the whole background into
     * the buffer, so the screen does not flicker.
     */
    public void update(Graphics g) {
        paint(g);
    }

    /**
     * Rounds down to two decimals: 1.239 gives 1.23, but -1.231 gives -1.24, because floor goes
     * toward minus infinity.
     */
    private double arrondi(double arg) {
        return Math.floor(arg * 100) / 100;
    }

    public void paint(Graphics paintGraphics) {
        // A rebuild resets every point to its starting position, so a resize undoes earlier drags.
        if ((img == null) || (panelWidth != getSize().width) || (panelHeight != getSize().height)) {
            panelWidth = getSize().width;
            panelHeight = getSize().height;
            img = createImage(panelWidth, panelHeight);
            g = img.getGraphics();
            // The unit is a quarter of the height minus 20 px, so the radius-1 circle fits: a
            // panel 400 px tall gives 80 px per unit.
            R = new Repere(panelWidth / 2, panelHeight / 2, panelWidth, panelHeight, 0.25 * panelHeight - 20, 0.25 * panelHeight - 20); // Repère à l'écran, y a l'envers en y
            xAxis = new Droite(0, 1, 0);
            yAxis = new Droite(1, 0, 0);
            xegal1 = new Droite(1, 0, -1);
            circle = new Cercle(0, 0, 1);
            pointOnXAxis = new PointSurDroite(0, 0, xAxis);
            pointOnCircle = new PointSurCercle(1, circle);
            origin = new Pt(0, 0);
            pointI = new Pt(1, 0);
            pointOnYAxis = new PointSurDroite(0, 1, yAxis);
            pointK = new Pt(-1, 0);
            pointL = new Pt(0, -1);
            pointC = new Pt(pointOnCircle.x, 0);
            pointT = new Pt(1, pointOnCircle.y / pointOnCircle.x);
            // N is placed at O1's abscissa plus the angle, and P above N at the tangent's height,
            // so P lies on the curve drawn in repereO1; here the angle starts at 1.
            pointN = new Pt(pointOnXAxis.x + 1, 0);
            pointP = new Pt(pointOnXAxis.x + 1, (pointOnCircle.y / pointOnCircle.x));
            arc = new ArcDeCercle(0, 0, 1, 0, 1);
            segmentOT = new Segment(origin, pointT);
            segmentOM = new Segment(origin, pointOnCircle);
            segmentOC = new Segment(origin, pointC);
            segmentOI = new Segment(origin, pointI);
            segmentMC = new Segment(pointOnCircle, pointC);
            segmentTI = new Segment(pointT, pointI);
            segmentTP = new Segment(pointT, pointP);
            segmentO1N = new Segment(pointOnXAxis, pointN);
            segmentNP = new Segment(pointN, pointP);
            tanFunction = new tan();
            // The O1 frame takes its pixel origin from O1's screen position and copies R's units.
            repereO1 = new Repere(R.X(pointOnXAxis.x), R.Y(pointOnXAxis.y), panelWidth, panelHeight, R.unitex, R.unitey);
            curve = new CourbeFonction(tanFunction);

        }
        Font police = new Font("SansSerif", Font.PLAIN, 10);
        g.setFont(police);

        g.setColor(getBackground());
        g.fillRect(0, 0, R.XMAX, R.YMAX);

        // DÉPLACEMENT DE J ou O1
        if (pointOnYAxis.deplace) {
            if (pointOnYAxis.y > 0) {
                double unite = R.Y0 - R.Y(pointOnYAxis.y);
                R.MAJ(panelWidth / 2, panelHeight / 2, panelWidth, panelHeight, unite, unite);
            }
            pointOnYAxis.MAJ(0, 1);
            pointOnCircle.MAJ();
        }
        // The O1 frame must follow both a rescale of R and a move of O1.
        if (pointOnYAxis.deplace || pointOnXAxis.deplace) {
            repereO1.MAJ(R.X(pointOnXAxis.x), R.Y(pointOnXAxis.y), panelWidth, panelHeight, R.unitex, R.unitey);
        }
        // DÉPLACEMENT DE M
        pointC.MAJ(pointOnCircle.x, 0); // x pour M, 0 pour y

        // Unwrapped angle: an angle a of 0.5 after one full counterclockwise turn gives 0.5 + 2π,
        // about 6.78.
        double angle = pointOnCircle.a + Math.PI * (2 * Nperiodes);
        arc.MAJ(0, 0, 1, 0, angle);
        pointN.MAJ(pointOnXAxis.x + angle, 0);
        // When M is exactly on the y axis, y/x has no finite value, so T and P are marked
        // undefined instead of being computed.
        if (pointOnCircle.x == origin.x) {
            pointT.defini = false;
            pointP.defini = false;
        } else {
            double mt = pointOnCircle.y / pointOnCircle.x;
            pointT.MAJ(1, mt);
            pointP.MAJ(pointOnXAxis.x + angle, mt);
        }
        // Segments are refreshed only after their end points so that they use this frame's
        // positions.
        segmentOT.MAJ(origin, pointT);
        segmentOM.MAJ(origin, pointOnCircle);
        segmentOC.MAJ(origin, pointC);
        segmentMC.MAJ(pointOnCircle, pointC);
        segmentTI.MAJ(pointT, pointI);
        segmentTP.MAJ(pointT, pointP);
        segmentNP.MAJ(pointN, pointP);
        segmentO1N.MAJ(pointOnXAxis, pointN);
        g.setColor(Color.BLACK);
        // The readout gives the mouse position in the O1 frame, matching the abscissas of N and P.
        g.drawString("(" + Double.toString(arrondi(repereO1.x(mouseX))) + ", " + Double.toString(arrondi(repereO1.y(mouseY))) + ")", 2,
                panelHeight - 20);
        g.setColor(Color.RED);
        curve.trace("", repereO1, g);
        // ¡¡¡Les traces!!!
        g.setColor(Color.MAGENTA);
        R.trace(g);
        repereO1.trace(g);
        origin.traceNom("O", R, g);
        g.setColor(Color.RED);
        pointOnXAxis.trace("O1", R, g);
        pointOnYAxis.trace("J", R, g);

        pointOnCircle.trace("M", R, g);
        g.setColor(Color.BLUE);
        circle.trace("", R, g);
        pointI.traceNom("I", R, g);
        pointK.traceNom("K", R, g);
        pointL.traceNom("L", R, g);

        g.setColor(Color.GREEN);
        pointT.traceNom("T", R, g);
        pointI.traceNom("I", R, g);
        pointC.traceNom("C", R, g);
        pointN.traceNom("N", R, g);
        segmentOT.trace("", R, g);
        segmentOM.trace("", R, g);
        segmentOC.trace("", R, g);
        segmentOI.trace("", R, g);
        segmentMC.trace("", R, g);
        segmentTI.trace("", R, g);
        segmentNP.trace("", R, g);
        g.setColor(Color.CYAN);
        segmentTP.trace("", R, g);
        g.setColor(Color.BLACK);
        pointP.trace("P", R, g);
        arc.trace("", R, g);
        segmentO1N.trace("", R, g);

        // The finished frame is copied to the screen in a single call.
        paintGraphics.drawImage(img, 0, 0, this);
    }

    /**
     * The else-if chain stops at the first point whose zone test succeeds; the branches are empty,
     * so only the zone calls themselves have any effect.
     */
    public void mousePressed(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        if (pointOnCircle.zone(x, y, R)) {
        } else if (pointOnYAxis.zone(x, y, R)) {
        } else if (pointOnXAxis.zone(x, y, R)) {
        }
    }

    public void mouseDragged(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        pointOnCircle.bouge(x, y, R);
        // A sign change coming from above 2 means M passed from near π to near -π going
        // counterclockwise: for a previous angle of 3.1 and a new one of -3.1, a turn is added and
        // the unwrapped angle becomes about 3.18. A sign change near zero leaves the count
        // unchanged.
        if (pointOnCircle.a * previousAngle < 0) {
            if (previousAngle > 2) {
                Nperiodes = Nperiodes + 1;
            } else if (previousAngle < -2) {
                Nperiodes = Nperiodes - 1;
            }
        }
        previousAngle = pointOnCircle.a;
        // The J rescale and the O1 frame update are applied later in paint, which repaint
        // schedules.
        pointOnYAxis.bouge(x, y, R);
        pointOnXAxis.bouge(x, y, R);
        repaint();
    }

    /**
     * Clearing the flags ends any drag, so paint stops rescaling R or moving the O1 frame.
     */
    public void mouseReleased(MouseEvent e) {
        pointOnCircle.deplace = false;
        pointOnYAxis.deplace = false;
        pointOnXAxis.deplace = false;
    }

    public void mouseMoved(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        mouseX = x;
        mouseY = y;
        // The null checks cover mouse moves that arrive before the first paint has built the
        // points.
        if ((pointOnCircle != null && pointOnCircle.zone(x, y, R)) || (pointOnYAxis != null && pointOnYAxis.zone(x, y, R)) || (pointOnXAxis != null && pointOnXAxis.zone(x, y, R))) {
            setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else {
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        // Repaints on every move so the coordinate readout follows the pointer.
        repaint();
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public static void main(String[] args) {
        courbetan panel = new courbetan();

        JFrame appli = new JFrame("Courbe de la fonction tan");
        // Closing the window disposes only of this frame.
        appli.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        appli.add(panel);
        appli.setSize(600, 400);
        appli.setVisible(true);
    }

    /**
     * The function drawn as the red curve and followed by point P; Image returns Math.tan(x), and
     * defini is false only when 2x leaves a remainder of exactly zero modulo π.
     */
    protected class tan extends Fonction {
        public double Image(double x) {
            return Math.tan(x);
        }

        public boolean defini(double x) {
            return (((2 * x) % Math.PI) != 0);
        }
    }

}
