/*
 * Maps a currency record from XML in the common DTO namespace, holding an entity, a name, the ISO
 * 4217 alphabetic and numeric codes and a symbol. All five elements are optional and left null
 * when missing.
 */
package app.dto;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Currency2 extends CommonDto {

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String entity;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String iso4217AlphaCode;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String iso4217NumCode;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String name;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String symbol;

  /**
   * Only the XML framework creates instances, through this private constructor.
   */
  private Currency2() {
    super();
  }

  public String getIso4217AlphaCode() {
    return iso4217AlphaCode;
  }

  public String getEntity() {
    return entity;
  }

  public String getName() {
    return name;
  }

  public String getIso4217NumCode() {
    return iso4217NumCode;
  }

  public String getSymbol() {
    return symbol;
  }

  @NonNull
  @Override
  public String toString() {
    // Fields print in a different order from their declaration, and missing ones print as null.
    return "Currency [entity=" + entity + ", name=" + name + ", iso4217AlphaCode=" + iso4217AlphaCode + ", iso4217NumCode=" + iso4217NumCode
        + ", symbol=" + symbol + "]";
  }

}
