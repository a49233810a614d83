/*
 * Holds one compatibility result between two signs as a mutable bean: the union name, the text
 * body, the man's and woman's sign indexes, and two percentages for love and marriage. Nothing is
 * validated, so the percentages are not held to any range, and fields that are never set stay 0 or
 * null.
 */
package orion.com.otherhoroscopes.content;

public class CompatibilitySnapshot {
  private String body;
  private int percentInLove;
  private int percentInMarried;
  private int signMan;
  private int signWoman;
  private String unionName;

  public int getPercentInLove() {
    return percentInLove;
  }

  public int getPercentInMarried() {
    return percentInMarried;
  }

  public void setPercentInMarried(int percentInMarried) {
    this.percentInMarried = percentInMarried;
  }

  public void setPercentInLove(int percentInLove) {
    this.percentInLove = percentInLove;
  }

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public int getSignMan() {
    return signMan;
  }

  public void setSignMan(int signMan) {
    this.signMan = signMan;
  }

  public int getSignWoman() {
    return signWoman;
  }

  public void setSignWoman(int signWoman) {
    this.signWoman = signWoman;
  }

  public String getUnionName() {
    return unionName;
  }

  public void setUnionName(String unionName) {
    this.unionName = unionName;
  }
}
