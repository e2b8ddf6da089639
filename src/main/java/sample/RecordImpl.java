/*
 * Holds a record name and short description and serializes them to a byte stream and back. Each
 * field is written as a presence flag followed by its text, so read and write must keep the same
 * field order.
 */
package sample;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

import javax.resource.cci.Record;
import javax.resource.cci.Streamable;

public class RecordImpl implements Record, Serializable, Streamable {
    String name;
    String desc;
    public String getRecordName() {
        return name;
    }
    public void setRecordName(String name) {
        this.name = name;
    }
    public void setRecordShortDescription(String description) {
        this.desc = description;
    }
    public String getRecordShortDescription() {
        return desc;
    }
    @Override
    public void read(InputStream istream) throws IOException {
        DataInputStream in = new DataInputStream(istream);
        // A false flag restores null, which mirrors how write skips null values.
        name = in.readBoolean() ? in.readUTF() : null;
        desc = in.readBoolean() ? in.readUTF() : null;
    }
    @Override
    public void write(OutputStream ostream) throws IOException {
        DataOutputStream out = new DataOutputStream(ostream);
        // Fields are written name first, then desc, in the order read expects. writeUTF throws
        // UTFDataFormatException if a string's encoded form exceeds 65535 bytes.
        for (String s : new String[] {name, desc}) {
            out.writeBoolean(s != null);
            if (s != null) out.writeUTF(s);
        }
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies both field references, so the copy shares the same immutable
        // strings.
        return super.clone();
    }
}
