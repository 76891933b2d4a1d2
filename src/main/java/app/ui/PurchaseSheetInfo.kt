package app.ui

/** The purchase a purchase sheet is about: the product and, once bought, the store's purchase token. */
class PurchaseSheetInfo(val productId: String, val purchaseToken: String?)
