package mobi.lannevel.accountmgr;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter to prevent a user from entering an invalid character or a number outside a range.
 */
public class TextInputFilter implements InputFilter {
  private String pattern;
  private int minValue;
  private int maxValue;

  private TextInputFilter(String pattern) {
    this.pattern = pattern;
  }

  private TextInputFilter(int minValue, int maxValue) {
    this.minValue = minValue;
    this.maxValue = maxValue;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    String filteredStringAsString = null;

    if (pattern != null) {
      String unfilteredString = source.subSequence(start, end).toString();
      filteredStringAsString = unfilteredString.replaceAll(pattern, "");

      // If we didn't change the string, we don't want to return anything but null so the framework
      // understands that the string is acceptable.
      if (filteredStringAsString.equals(unfilteredString)) {
        // The string is ok
        filteredStringAsString = null;
      }
    } else {
      try {
        int proposedValue = Integer.parseInt(dest.subSequence(0, dstart).toString()
            + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString());
        if ((proposedValue < minValue) || (proposedValue > maxValue)) {
          filteredStringAsString = "";
        }
      } catch (NumberFormatException e) {
        filteredStringAsString = "";
      }
    }

    return filteredStringAsString;
  }

  /**
   * Creates a TextInputFilter for a name input field.
   *
   * @return InputFilter.
   */
  public static InputFilter createNameFilter() {
    // Removes every character that is not a letter, a currency, modifier or other symbol, a decimal digit or one of
    // the listed punctuation characters.
    return new TextInputFilter(
        "[^\\p{Lu}" +              // Uppercase letter
            "{\\p{Ll}\\p{Lt}\\p{Lm}\\p{Lo}" +            // Letters, lowercase; Letter, titlecase; Letter, modifier; Letter, other; 
            "\\p{Sc}\\p{Sk}\\p{So}" +                        // Symbol, currency; Symbol, modifier; Symbol, others
            "\\p{Nd}~!@#%\\-_=\\+\\| \"':;,.`<>]");     // Number, decimal digit; plus a few select symbols 
  }

  public static InputFilter createRangeFilter(int minValue, int maxValue) {
    return new TextInputFilter(minValue, maxValue);
  }

  public static InputFilter createLoginFilter() {
    // Like createNameFilter, but allowing fewer punctuation characters.
    return new TextInputFilter("[^\\p{Lu}" +                 // Uppercase letter
        "{\\p{Ll}\\p{Lt}\\p{Lm}\\p{Lo}" +                    // Letters, lowercase; Letter, titlecase; Letter, modifier; Letter, other; 
        "\\p{Sc}\\p{Sk}\\p{So}" +                            // Symbol, currency; Symbol, modifier; Symbol, others
        "\\p{Nd}~!@#\\-_=\\+\\|.`<>]");                     // Number, decimal digit; plus a few select symbols 
  }

  /**
   * Ads a new InputFilter to an exiting array.
   *
   * @param existingFilters a collection of existing filters (or null)
   * @param filter          the filter to append
   *
   * @return the collection of existing filters provided (or a new array with one item if existingFilters was null) with
   * the provided filter appened.
   */
  public static InputFilter[] appendFilter(InputFilter[] existingFilters, InputFilter filter) {
    InputFilter[] newFilters;

    if (existingFilters == null) {
      newFilters = new InputFilter[] {filter};
    } else {
      newFilters = new InputFilter[existingFilters.length + 1];
      System.arraycopy(existingFilters, 0, newFilters, 0, existingFilters.length);

      newFilters[existingFilters.length] = filter;
    }

    return newFilters;
  }
}
