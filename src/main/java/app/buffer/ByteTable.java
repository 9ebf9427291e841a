/*
 * Reads a table in a flatbuffer-style ByteBuffer: init finds the vtable from a table offset and
 * records its size, and getVtableEntry reads shorts from it, returning 0 past that size.
 */
package app.buffer;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;

import java.nio.ByteBuffer;

public class ByteTable {
    public ByteBuffer buffer;
    public int position;
    public int tableStart;
    public int vtableSize;

    public ByteTable() {
        // Installs a Utf8Safe default only when none is set, keeping any existing one.
        if (Utf8.getDefault() == null) {
            Utf8.setDefault(new Utf8Safe());
        }
    }

    public final int getVtableEntry(int vtableOffset) {
        return vtableOffset < this.vtableSize ? this.buffer.getShort(this.tableStart + vtableOffset) : 0;
    }

    // The vtable lies at offset minus the signed int stored there; its first short is its size.
    public final void init(int offset, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        short s = (short) 0;
        if (byteBuffer != null) {
            this.position = offset;
            this.tableStart = offset - byteBuffer.getInt(offset);
            s = this.buffer.getShort(this.tableStart);
        } else {
            // With no buffer the size is 0, so every lookup returns 0.
            this.position = 0;
            this.tableStart = 0;
        }
        this.vtableSize = s;
    }
}
