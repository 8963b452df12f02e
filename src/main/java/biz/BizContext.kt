package biz

import android.content.Context

/**
 * The context a pay-result parse runs in; exceptions during it are recorded against it.
 */
class BizContext(val context: Context)
