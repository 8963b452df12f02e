/*
 * Writes one exported entity to a shared writer, choosing CSV or VCF output by a mode fixed at
 * construction.
 */
package com.dalmero.app.data.repository;

import com.dalmero.app.data.local.LocalResourceEntity;

import java.io.OutputStreamWriter;

public final class ExportRowFunction implements functions.SuspendFunction2 {
    public final LocalExportManager context;
    /**
     * 0 selects CSV; every other value selects VCF.
     */
    public final int mode;
    public final OutputStreamWriter writer;

    public ExportRowFunction(OutputStreamWriter outputStreamWriter, LocalExportManager exportContext, int i) {
        this.mode = i;
        this.writer = outputStreamWriter;
        this.context = exportContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int intValue = (Integer) obj;
        LocalResourceEntity localResourceEntity = (LocalResourceEntity) obj2;
        switch (i) {
            case 0:
                LocalExportManagerExportCsvKt.writeCsvRow(this.writer, this.context, intValue, localResourceEntity);
                return kotlin.Unit.INSTANCE;
            default:
                LocalExportManagerExportVcfKt.writeVcfEntry(this.writer, this.context, intValue, localResourceEntity);
                return kotlin.Unit.INSTANCE;
        }
    }
}
