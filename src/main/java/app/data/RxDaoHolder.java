/*
 * Holds a single EntityDao in a public final field, inside a BaseHolder subtype.
 */
package app.data;

import app.resources.ids.BaseHolder;
import app.db.queries.EntityDao;

public final class RxDaoHolder extends BaseHolder {
  public final EntityDao dao;

  public RxDaoHolder(EntityDao rxJavaDao) {
    dao = rxJavaDao;
  }
}
