/*
 * Generates data-binding sources without the data-binding compiler. main lists the layout files,
 * parse reads each into a namespace-aware DOM, and fields walks that tree to collect one Field per
 * element with an id, each tied to a slot in the array that mapBindings fills. The list is sorted
 * by name and turned into two source strings by bindingClass and implClass, which write saves.
 * main must set the static layouts folder before parse runs, because parse also opens included
 * layouts through it.
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Run by the build (generate-sources), in the place of the data-binding compiler: writes the
 * binding classes (XxxBinding and XxxBindingImpl) of every layout in src/main/res/layout whose
 * root carries the tag "layout/<name>_0", skipping each class that src/main/java already holds.
 * A view with an id becomes a field named after the id in camel case, typed by its element; an
 * include with an id (a child of the root) gets the binding of the layout it includes.
 * Usage: java build/GenerateBindings.java <project folder> <output folder>
 */
public class GenerateBindings {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String PACKAGE = "com.evdania.ddshop.databinding";
    static File layouts;

    /**
     * id is the resource name after the slash. include is true only for an include whose layout
     * has its own binding. layout is the included layout's name, null for plain views. index is
     * the view's slot in the array mapBindings returns, with slot 0 being the root.
     */
    record Field(String name, String type, String id, boolean include, String layout, int index) {
    }

    public static void main(String[] args) throws Exception {
        File base = new File(args[0]);
        File out = new File(args[1], PACKAGE.replace('.', '/'));
        File present = new File(base, "src/main/java/" + PACKAGE.replace('.', '/'));
        layouts = new File(base, "src/main/res/layout");
        out.mkdirs();
        File[] files = layouts.listFiles((dir, name) -> name.endsWith(".xml"));
        for (File file : files) {
            String layout = file.getName().replace(".xml", "");
            Element root = parse(layout);
            if (!("layout/" + layout + "_0").equals(root.getAttributeNS(ANDROID, "tag"))) {
                continue;
            }
            String binding = pascal(layout) + "Binding";
            List<Field> fields = new ArrayList<>();
            fields(root, root, fields);
            // Both generated constructors take the fields in this sorted order, so the abstract
            // class's parameters and the Impl's casts line up; indexes were fixed during the walk
            // and do not change here.
            fields.sort(Comparator.comparing(Field::name));
            // A class already under src/main/java is not overwritten; its partner class is still
            // generated.
            if (!new File(present, binding + ".java").exists()) {
                write(new File(out, binding + ".java"), bindingClass(binding, layout, fields));
            }
            if (!new File(present, binding + "Impl.java").exists()) {
                write(new File(out, binding + "Impl.java"), implClass(binding, root, fields));
            }
        }
    }

    static Element parse(String layout) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new File(layouts, layout + ".xml")).getDocumentElement();
    }

    /**
     * Recurses in document order, appending a Field for each element with an android:id; root is
     * passed down unchanged so each call can tell the root and its direct children apart.
     */
    static void fields(Element root, Element element, List<Field> fields) throws Exception {
        String id = element.getAttributeNS(ANDROID, "id");
        if (!id.isEmpty()) {
            // @+id/tv_name gives tv_name.
            id = id.substring(id.indexOf('/') + 1);
            // Slot 0 is always the root, and the others count up in document order. With an id on
            // the root, its Field is already listed, so size() is the next slot; without one, 1 is
            // added. Example: a root without an id, then ids a and b: a gets 0+1=1 and b gets
            // 1+1=2.
            int index = element == root ? 0 : fields.size() + (root.getAttributeNS(ANDROID, "id").isEmpty() ? 1 : 0);
            if (element.getTagName().equals("include")) {
                // implClass registers every include under slot 0, the root, so an include nested
                // deeper cannot be described.
                if (element.getParentNode() != root) {
                    throw new IllegalStateException("an include with an id must be a child of the root: " + id);
                }
                String layout = element.getAttribute("layout").replace("@layout/", "");
                Element included = parse(layout);
                // A bound included layout yields its own XxxBinding type. An unbound one is
                // treated as a plain view, typed by its root element, with include false.
                boolean bound = ("layout/" + layout + "_0").equals(included.getAttributeNS(ANDROID, "tag"));
                String type = bound ? PACKAGE + "." + pascal(layout) + "Binding" : viewType(included.getTagName());
                fields.add(new Field(camel(id), type, id, bound, layout, index));
            } else {
                fields.add(new Field(camel(id), viewType(element.getTagName()), id, false, null, index));
            }
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                fields(root, (Element) child, fields);
            }
        }
    }

    /**
     * The abstract class's constructor takes the three ViewDataBinding arguments, then every
     * field. bind(View) passes the layout's R.layout id to the three-argument bind and casts the
     * result.
     */
    static String bindingClass(String binding, String layout, List<Field> fields) {
        StringBuilder s = new StringBuilder();
        s.append("package ").append(PACKAGE).append(";\n\n");
        s.append("public abstract class ").append(binding).append(" extends androidx.databinding.ViewDataBinding {\n");
        for (Field f : fields) {
            s.append("  @androidx.annotation.NonNull\n  public final ").append(f.type).append(' ').append(f.name).append(";\n\n");
        }
        s.append("  protected ").append(binding).append("(Object _bindingComponent, android.view.View _root, int _localFieldCount");
        for (Field f : fields) {
            s.append(",\n      ").append(f.type).append(' ').append(f.name);
        }
        s.append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n");
        for (Field f : fields) {
            s.append("    this.").append(f.name).append(" = ").append(f.name).append(";\n");
        }
        s.append("  }\n\n");
        s.append("  @androidx.annotation.NonNull\n  public static ").append(binding).append(" bind(@androidx.annotation.NonNull android.view.View view) {\n");
        s.append("    return (").append(binding).append(") bind(null, view, com.evdania.ddshop.R.layout.").append(layout).append(");\n  }\n}\n");
        return s.toString();
    }

    static String implClass(String binding, Element root, List<Field> fields) {
        List<Field> includes = fields.stream().filter(Field::include).toList();
        // The slot count, worked out as in fields: one per Field, plus the root when it has no id.
        // A root without an id and two ids give 3.
        int size = fields.size() + (root.getAttributeNS(ANDROID, "id").isEmpty() ? 1 : 0);
        StringBuilder s = new StringBuilder();
        s.append("package ").append(PACKAGE).append(";\n\n");
        s.append("public class ").append(binding).append("Impl extends ").append(binding).append(" {\n\n");
        s.append("    @androidx.annotation.Nullable\n    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;\n");
        s.append("    @androidx.annotation.Nullable\n    private static final android.util.SparseIntArray sViewsWithIds;\n");
        s.append("    static {\n");
        if (includes.isEmpty()) {
            s.append("        sIncludes = null;\n");
        } else {
            // All includes hang off slot 0. The three arrays give layout names, slots and R.layout
            // ids, all in the same order.
            s.append("        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(").append(size).append(");\n");
            s.append("        sIncludes.setIncludes(0,\n            new String[] {");
            s.append(String.join(", ", includes.stream().map(f -> "\"" + f.layout + "\"").toList()));
            s.append("},\n            new int[] {").append(String.join(", ", includes.stream().map(f -> "" + f.index).toList()));
            s.append("},\n            new int[] {");
            s.append(String.join(", ", includes.stream().map(f -> "com.evdania.ddshop.R.layout." + f.layout).toList()));
            s.append("});\n");
        }
        s.append("        sViewsWithIds = new android.util.SparseIntArray();\n");
        for (Field f : fields) {
            // Only plain views go here: bound includes are found through sIncludes, and the root,
            // at slot 0, is already bindings[0].
            if (!f.include && f.index > 0) {
                s.append("        sViewsWithIds.put(com.evdania.ddshop.R.id.").append(f.id).append(", ").append(f.index).append(");\n");
            }
        }
        s.append("    }\n\n");
        s.append("    public ").append(binding).append("Impl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {\n");
        s.append("        this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(size).append(", sIncludes, sViewsWithIds));\n    }\n\n");
        s.append("    private ").append(binding).append("Impl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {\n");
        // The local field count is the number of included bindings. The casts follow the sorted
        // list, matching the abstract constructor's parameter order.
        s.append("        super(bindingComponent, root, ").append(includes.size());
        for (Field f : fields) {
            s.append("\n            , (").append(f.type).append(") bindings[").append(f.index).append("]");
        }
        s.append(");\n");
        for (Field f : includes) {
            s.append("        setContainedBinding(this.").append(f.name).append(");\n");
        }
        // Clears the root's layout tag. invalidateAll then marks this binding and its includes
        // dirty, so the first rebind runs.
        s.append("        ((android.view.View) bindings[0]).setTag(null);\n        setRootTag(root);\n        invalidateAll();\n    }\n\n");
        s.append("    @Override\n    public void invalidateAll() {\n        synchronized(this) {\n            mDirtyFlags = 0x1L;\n        }\n");
        for (Field f : includes) {
            s.append("        ").append(f.name).append(".invalidateAll();\n");
        }
        s.append("        requestRebind();\n    }\n\n");
        s.append("    @Override\n    public boolean hasPendingBindings() {\n        synchronized(this) {\n            if (mDirtyFlags != 0) {\n                return true;\n            }\n        }\n");
        for (Field f : includes) {
            s.append("        if (").append(f.name).append(".hasPendingBindings()) {\n            return true;\n        }\n");
        }
        s.append("        return false;\n    }\n\n");
        s.append("    @Override\n    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {\n        return true;\n    }\n\n");
        if (!includes.isEmpty()) {
            s.append("    @Override\n    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {\n");
            s.append("        super.setLifecycleOwner(lifecycleOwner);\n");
            for (Field f : includes) {
                s.append("        ").append(f.name).append(".setLifecycleOwner(lifecycleOwner);\n");
            }
            s.append("    }\n\n");
        }
        s.append("    @Override\n    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n        return false;\n    }\n\n");
        s.append("    @Override\n    protected void executeBindings() {\n        synchronized(this) {\n            mDirtyFlags = 0;\n        }\n");
        for (Field f : includes) {
            s.append("        executeBindingsOn(").append(f.name).append(");\n");
        }
        // The field starts as all ones, but the constructor's later call to invalidateAll leaves
        // it at 1.
        s.append("    }\n\n    private long mDirtyFlags = 0xffffffffffffffffL;\n}\n");
        return s.toString();
    }

    /**
     * A tag containing a dot is already a class name and is kept. View, ViewGroup, ViewStub,
     * SurfaceView and TextureView map to android.view, WebView to android.webkit, and everything
     * else to android.widget, so TextView gives android.widget.TextView.
     */
    static String viewType(String tag) {
        if (tag.contains(".")) {
            return tag;
        }
        switch (tag) {
            case "View":
            case "ViewGroup":
            case "ViewStub":
            case "SurfaceView":
            case "TextureView":
                return "android.view." + tag;
            case "WebView":
                return "android.webkit.WebView";
            default:
                return "android.widget." + tag;
        }
    }

    /**
     * Keeps the first part as it is and capitalizes the first letter of each later part, dropping
     * empty parts from doubled underscores: tv_goods_name gives tvGoodsName.
     */
    static String camel(String id) {
        String[] parts = id.split("_");
        StringBuilder s = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            if (!parts[i].isEmpty()) {
                s.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
            }
        }
        return s.toString();
    }

    /**
     * activity_main gives ActivityMain, hence ActivityMainBinding.
     */
    static String pascal(String name) {
        String camel = camel(name);
        return Character.toUpperCase(camel.charAt(0)) + camel.substring(1);
    }

    static void write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
