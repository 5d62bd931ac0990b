/*
 * Drives the courbetan panel on the event dispatch thread. Each test adds the panel to a frame and
 * paints it into a 600 by 400 image. It then sends synthetic mouse events at pixels computed from
 * the static courbetan.R and repaints after each one. Finally it checks the static geometry
 * fields, the panel's Nperiodes and cursor, and image colours.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

// Le panneau courbetan dans un JFrame, peint dans une image, avec ses propres gestionnaires de souris (sur l'EDT)
public class courbetanTest {
    JFrame frame = new JFrame();
    courbetan panel = new courbetan();
    BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);

    static void surEDT(Runnable etape) throws Throwable {
        try {
            EventQueue.invokeAndWait(etape);
        } catch (InvocationTargetException e) {
            // Rethrows the cause, so that a failed assertion inside the step reports as itself
            // rather than wrapped in InvocationTargetException.
            throw e.getCause();
        }
    }

    void demarre() {
        frame.add(panel);
        frame.pack();
        // The panel gets the image's size; demarrage expects the origin at its centre, pixel (300,
        // 200).
        panel.setSize(600, 400);
        panel.paint(image.getGraphics());
    }

    // envoie un événement de souris au pixel du point (x, y) de courbetan.R, puis repeint
    void souris(int id, double x, double y) {
        // The pixel is computed from courbetan.R at call time, so after a drag changes the scale,
        // later coordinates follow the new scale.
        panel.dispatchEvent(new MouseEvent(panel, id, 0, 0, courbetan.R.X(x), courbetan.R.Y(y), 1, false));
        panel.paint(image.getGraphics());
    }

    void glisse(double x1, double y1, double x2, double y2) {
        // Press, a single drag straight to the target, then release there.
        souris(MouseEvent.MOUSE_PRESSED, x1, y1);
        souris(MouseEvent.MOUSE_DRAGGED, x2, y2);
        souris(MouseEvent.MOUSE_RELEASED, x2, y2);
    }

    /**
     * Drags along the unit circle of courbetan.R from angle a1 to a2; for example a1 = 1 presses
     * at (0.540, 0.841).
     */
    void glisseM(double a1, double a2) {
        glisse(Math.cos(a1), Math.sin(a1), Math.cos(a2), Math.sin(a2));
    }

    @After
    public void ferme() {
        frame.dispose();
    }

    @Test
    public void demarrage() throws Throwable {
        surEDT(() -> {
            demarre();
            assertEquals(300, courbetan.R.X0);
            assertEquals(200, courbetan.R.Y0);
            assertEquals(80, courbetan.R.unitey, 0);
            assertEquals(1, courbetan.pointOnCircle.a, 0);
            assertEquals(Math.tan(1), courbetan.pointT.y, 1e-12);
            // Samples the pixel on the graph of tan at x = -2 in repereO1, which is expected to be
            // red.
            int X = courbetan.repereO1.X(-2);
            assertEquals(Color.RED.getRGB(), image.getRGB(X, courbetan.repereO1.Y(Math.tan(-2))));
        });
    }

    @Test
    public void glisserM() throws Throwable {
        surEDT(() -> {
            demarre();
            glisseM(1, 2.5);
            double a = courbetan.pointOnCircle.a;
            assertEquals(2.5, a, 0.02);
            assertEquals(a, courbetan.pointP.x, 1e-12);
            assertEquals(Math.tan(a), courbetan.pointP.y, 1e-12);
            assertEquals(Math.tan(a), courbetan.pointT.y, 1e-12);
            glisseM(2.5, 3.1);
            // Going from 3.1 to -3.1 crosses pi, which is expected to raise Nperiodes to 1 and put
            // pointN one period, 2 pi, right of the angle; crossing back lowers it to 0.
            glisseM(3.1, -3.1);
            assertEquals(1, panel.Nperiodes);
            assertEquals(courbetan.pointOnCircle.a + 2 * Math.PI, courbetan.pointN.x, 1e-12);
            glisseM(-3.1, 3.1);
            assertEquals(0, panel.Nperiodes);
        });
    }

    @Test
    public void glisserJ() throws Throwable {
        surEDT(() -> {
            demarre();
            // Dragging the point at (0, 1) up to 1.5 is expected to stretch the vertical unit from
            // 80 to 80 × 1.5 = 120, with the point still at y = 1.
            glisse(0, 1, 0, 1.5);
            assertEquals(120, courbetan.R.unitey, 0);
            assertEquals(1, courbetan.pointOnYAxis.y, 0);
            // Hovering alone must not change the scale.
            souris(MouseEvent.MOUSE_MOVED, 0, 1);
            assertEquals(120, courbetan.R.unitey, 0);
            // A drag below the axis is expected to leave the scale at 120 and the point at 1.
            glisse(0, 1, 0, -0.5);
            assertEquals(1, courbetan.pointOnYAxis.y, 0);
            assertEquals(120, courbetan.R.unitey, 0);
        });
    }

    @Test
    public void glisserO1() throws Throwable {
        surEDT(() -> {
            demarre();
            // Dragging the origin 1.25 units right at 80 pixels per unit moves X0 from 300 to 400
            // while Y0 stays 200; pointN and pointP shift from angle 1 to 2.25.
            glisse(0, 0, 1.25, -0.5);
            assertEquals(400, courbetan.repereO1.X0);
            assertEquals(200, courbetan.repereO1.Y0);
            assertEquals(1.25, courbetan.pointOnXAxis.x, 0);
            assertEquals(2.25, courbetan.pointN.x, 1e-12);
            assertEquals(2.25, courbetan.pointP.x, 1e-12);
        });
    }

    @Test
    public void survol() throws Throwable {
        surEDT(() -> {
            demarre();
            // The circle point at angle 1, the y-axis point and the origin; (2, -1) is away from
            // all three.
            double[][] points = {{Math.cos(1), Math.sin(1)}, {0, 1}, {0, 0}};
            for (double[] p : points) {
                souris(MouseEvent.MOUSE_MOVED, p[0], p[1]);
                assertEquals(Cursor.HAND_CURSOR, panel.getCursor().getType());
            }
            souris(MouseEvent.MOUSE_MOVED, 2, -1);
            assertEquals(Cursor.DEFAULT_CURSOR, panel.getCursor().getType());
        });
    }
}
