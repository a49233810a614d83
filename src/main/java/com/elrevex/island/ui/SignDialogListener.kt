/*
 * Info-dialog listener whose confirm and cancel callbacks both do nothing.
 */
package com.elrevex.island.ui

import com.elrevex.island.util.InfoDialog

class SignDialogListener : InfoDialog.Listener {
    override fun onConfirm() {
    }

    override fun onCancel() {
    }
}
