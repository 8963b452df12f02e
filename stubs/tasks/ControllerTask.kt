// Stand-in for the pay SDK's controller task (R8-renamed inside the SDK): task 7 reports the H5
// pay result by closing the pay page.
package tasks

import websdk.WebPayController

class ControllerTask(private val controller: WebPayController, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 7) controller.activity.finish()
    }
}
