/*
 * Merges returned SKU details into the caller's results list, then resumes a cancellable
 * continuation with that same list. For each returned entry it first looks for existing details
 * with a matching sku. Only when none exists does it take the first product in the request with
 * that sku and append a new PayrollDetails. A non-zero code resumes with C applied to an
 * IllegalStateException instead.
 */
package app.payroll.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import billing.payroll.PayrollDetails;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import n.d.a.a.j;

/**
 * Adds details for each returned SKU that has none in the results yet, then resumes the
 * continuation with the results.
 *
 * @param results details that are already known; new ones are added here.
 * @param request contains all {@link Product} that could be purchased.
 */
public final class SkuDetailsListener implements n.d.a.a.k {

    @NonNull public final List results;
    @NonNull public final kotlinx.coroutines.CancellableContinuation continuation;
    @NonNull public final SkuDetailsRequest request;

    @Override
    public final void a(@NotNull n.d.a.a.g responseCode, @Nullable List<j> list) {
        e0.r.b.j.e(responseCode, "responseCode");
        if (responseCode.a == 0) {
            // On code 0, a null list adds nothing and the continuation resumes with results
            // unchanged.
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    j sku = (j) it.next();
                    Iterator iterator = results.iterator();
                    Object payrollDetails = null;
                    // Searching results as well as the request means a SKU that is returned twice,
                    // or is already known, is added only once.
                    while (iterator.hasNext()) {
                        Object result = iterator.next();
                        PayrollDetails item = ((PayrollDetails) result);
                        String skuDetails = item.product.getSku();
                        e0.r.b.j.d(sku, "sku");
                        if (e0.r.b.j.a(skuDetails, sku.a())) {
                            payrollDetails = result;
                            break;
                        }
                    }
                    if (payrollDetails == null) {
                        Iterator productIterator = request.products.iterator();
                        Object selector = null;
                        while (productIterator.hasNext()) {
                            Object product = productIterator.next();
                            Product item = ((Product) product);
                            String skuDetails =  item.getSku();
                            e0.r.b.j.d(sku, "sku");
                            if (e0.r.b.j.a(skuDetails, sku.a())) {
                                selector = product;
                                break;
                            }
                        }
                        // A returned SKU with no matching product throws NoSuchElementException
                        // out of this callback, and this call then does not resume the
                        // continuation.
                        if (selector == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        // Example: results hold details for a and the list returns a and b. a is
                        // skipped, b is matched to its product and appended, and results end with
                        // two entries.
                        results.add(new PayrollDetails((Product) selector, sku));
                    }
                }
            }
            // The isActive check keeps a cancelled or already resumed continuation from being
            // resumed again.
            if (continuation.isActive()) {
                continuation.resumeWith(results);
            }
        } else if (continuation.isActive()) {
            continuation.resumeWith(a0.a.a.c.c.c.C(
                new IllegalStateException("Can't get the prices")
            ));
        }
    }

    public SkuDetailsListener(
        @NonNull List results,
        @NonNull kotlinx.coroutines.CancellableContinuation continuation,
        @NonNull SkuDetailsRequest request,
        @NonNull PurchaseType purchaseType
    ) {
        this.results = results;
        this.continuation = continuation;
        this.request = request;
    }

}
