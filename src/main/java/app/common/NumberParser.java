package app.common;

/**
 * Reads the numbers typed into the forms (salary, hours, budget).
 */
public final class NumberParser {
    private NumberParser() {
    }

    /**
     * The number in the text, surrounding spaces ignored; 0 when the text is null, empty or not a
     * number.
     */
    public static double parse(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
