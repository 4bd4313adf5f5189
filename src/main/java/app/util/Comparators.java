package app.util;

public class Comparators {
    /** Orders doubles as Double.compare does. */
    public static int compare(double a, double b) {
        return Double.compare(a, b);
    }
}
