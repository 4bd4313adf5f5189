package app.graph.copy;

import java.util.ArrayList;
import java.util.List;

/**
 * The visual record of a node: its box, a value, bend points and labels.
 */
public class EdgeRealizer {
    /** When set, the walks over items stop at the first item of a kind. */
    public static boolean stopEarly;

    private double x, y, width, height, value;
    private final List<Object> points = new ArrayList<>();
    private final List<Object> labels = new ArrayList<>();

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setFrame(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void addPoint(Object point) {
        points.add(point);
    }

    public void addLabel(Object label) {
        labels.add(label);
    }

    public int pointCount() {
        return points.size();
    }

    public Object getPoint(int i) {
        return points.get(i);
    }

    public int labelCount() {
        return labels.size();
    }

    public Object getLabel(int i) {
        return labels.get(i);
    }
}
