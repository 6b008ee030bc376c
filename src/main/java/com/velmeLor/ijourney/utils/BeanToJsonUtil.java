/*
 * Turns objects into JSON text by reflection, and JSON back into objects through Gson. toJson
 * guards against null and calls beanToJson, which reads the class's own declared fields, sorts
 * their names with getUrlParam and isMoreThan, and writes each non-static field by its type:
 * strings through stringToJson, lists and arrays through listToJson, enums and JDK values through
 * Gson, and other objects by recursing into beanToJson. Each fragment ends in a comma that the
 * next step replaces with a closing bracket or brace, and a field whose conversion throws is
 * dropped by rolling the builder back.
 */
package com.velmeLor.ijourney.utils;

import com.google.gson.Gson;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BeanToJsonUtil {



    /**
     * 将json转换成JavaBean，使用了google提供的GSON包
     *
     * @param json
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T json2Bean(String json, Class<T> clazz) {
        // A null or empty json gives null; malformed text makes Gson throw.
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }


    /**
     * 对外提供的转换接口，对象为空时返回{}
     * @param T
     * @param <T>
     * @return
     */
    public static <T>  String  toJson(T T){
        // A null object gives {} here, because beanToJson would fail on null at getClass.
        if (T ==null){
            return "{}";
        }
        return beanToJson(T);
    }




    /**
     * 将JavaBean转换成JsonString
     * 使用反射将JavaBean转换为JsonString
     */
    public static  <T>  String beanToJson(T obj){
        // Only fields declared by this exact class are read; inherited fields are not written.
        Class<?> clazz = obj.getClass();

        //获取本类声明的所有字段
        Field[] field1 = clazz.getDeclaredFields();
        Field[] field = new Field[field1.length];
        for (int i = 0 ;i< field.length;i++){
            field[i] = field1[i];
        }
        String[] allFieldNames = new String[field.length] ;
        for (int i=0;i<allFieldNames.length;i++){
            allFieldNames[i] = field[i].getName();
        }


        // The names are sorted in place, so the JSON keys come out in ascending char order
        // whatever the declaration order.
        String[] fieldNames = getUrlParam(allFieldNames);//对参数名进行排序

        StringBuilder jsonBuilder = new StringBuilder();
        jsonBuilder.append("{");


        // Field names are unique within one class, so each name maps to exactly one field here.
        Map<String,Field> map = new HashMap<>();
        for (int i = 0;i<fieldNames.length;i++){
            for (Field field2:field
                    ) {
                if (field2.getName().equals(fieldNames[i])){
                    map.put(fieldNames[i],field2);
                }

            }
        }


        for (String fieldName : fieldNames) {



            Field field2 = map.get(fieldName);
            // setAccessible lets private fields be read; if reading still fails, the error is
            // printed and fieldValue stays null.
            field2.setAccessible(true);

            Class<?> fieldType = field2.getType();
            Object fieldValue = null;
            try {
                fieldValue = field2.get(obj);
            }
            catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }

            // 跳过内部类指向外部类的字段
            if (fieldName.contains("this$") || Modifier.isStatic(field2.getModifiers())){
                // Static fields are skipped too, so only instance state is written.
                continue;
            }
                String fielTypeName = fieldType.getName();

                // mark remembers the builder length before this field, so the catch can cut off a
                // half-written entry and keep the text valid.
                int mark = jsonBuilder.length();
                try {
                    // A String field is written from a fresh read; null and empty both become an
                    // empty quoted string.
                    if (fielTypeName.equals("java.lang.String")) {
                        jsonBuilder.append("\"" + fieldName + "\":")
                                .append(stringToJson((String) field2.get(obj)))
                                .append(",");

                    } else if (!fielTypeName.equals("boolean") && !fielTypeName.equals("java.lang.Boolean") && !fielTypeName.equals("int") && !fielTypeName.equals("java.lang.Integer") && !fielTypeName.equals("float") && !fielTypeName.equals("java.lang.Float") && !fielTypeName.equals("double") && !fielTypeName.equals("java.lang.Double") && !fielTypeName.equals("long") && !fielTypeName.equals("java.lang.Long") ) {
                        // Only fields declared exactly as List or ArrayList take this branch; a
                        // null or empty list writes no key at all.
                        if(fielTypeName.equals("java.util.List") || fielTypeName.equals("java.util.ArrayList")) {
                            List subObjList = (List)field2.get(obj);
                            if(subObjList != null && subObjList.size() > 0) {
                                // listToJson ends with a comma after the last element, and
                                // setCharAt turns it into the closing bracket: elements 1 and 2
                                // give [1,2].
                                jsonBuilder.append("\"" + fieldName + "\":")
                                        .append("[")
                                        .append(listToJson(subObjList))
                                        .setCharAt(jsonBuilder.length() - 1, ']');
                                jsonBuilder.append(",");
                            }
                        }else if(fieldValue == null){
                            // 空的对象字段不写入
                        }else if(fieldValue.getClass().isArray()){

                            // Arrays, primitive or not, are copied into a list element by element
                            // and then written like lists.
                            List subObjList = arrayToList(fieldValue);
                            if(subObjList != null && subObjList.size() > 0) {
                                jsonBuilder.append("\"" + fieldName + "\":")
                                        .append("[")
                                        .append(listToJson(subObjList))
                                        .setCharAt(jsonBuilder.length() - 1, ']');
                                jsonBuilder.append(",");
                            }

                        }
                        else if (fieldValue instanceof Enum || fieldValue.getClass().getName().startsWith("java.")) {
                            // Enums and JDK values (short, char, Date, BigDecimal, Set, Map ...) are
                            // written by Gson as plain values, not as nested beans.
                            jsonBuilder.append("\"" + fieldName + "\":")
                                    .append(new Gson().toJson(fieldValue))
                                    .append(",");
                        }
                        else {
                            // The nested object's JSON is embedded as is; setCharAt rewrites its
                            // closing brace with the same char.
                            jsonBuilder.append("\"" + fieldName + "\":")
                                    .append("")
                                    .append(beanToJson(field2.get(obj)))
                                    .setCharAt(jsonBuilder.length() - 1, '}');
                            jsonBuilder.append(",");
                        }
                    } else {
                        // Numbers and booleans are appended in their string form; a null boxed
                        // value writes the word null.
                        jsonBuilder.append("\"" + fieldName + "\":")
                                .append(field2.get(obj))
                                .append(",");
                    }
                }
                catch (Exception ignored) {
                    // 转换失败的字段跳过
                    jsonBuilder.setLength(mark);
                }
            }
        // With no field written the builder holds only '{', so a '}' is appended; the next line
        // then replaces the trailing comma of the last entry, or rewrites that '}' itself.
        if(jsonBuilder.length() == 1) {
            jsonBuilder.append("}");
        }
        // Example: fields b = 1 and a = "x" give {"a":"x","b":1, and this step turns the final
        // comma into }.
        jsonBuilder.setCharAt(jsonBuilder.length() - 1, '}');

        return jsonBuilder.toString();

    }


    /**
     * Same as beanToJson. Nested objects go through beanToJson.
     */
    public static  <T> String beanToJson1(T obj){
        // Gives the same text as beanToJson for the same object, since the body is identical and
        // all recursion goes to beanToJson.
        Class<?> clazz = obj.getClass();

        //获取本类声明的所有字段
        Field[] field1 = clazz.getDeclaredFields();
        Field[] field = new Field[field1.length];
        for (int i = 0 ;i< field.length;i++){
            field[i] = field1[i];
        }
        String[] allFieldNames = new String[field.length] ;
        for (int i=0;i<allFieldNames.length;i++){
            allFieldNames[i] = field[i].getName();
        }


        String[] fieldNames = getUrlParam(allFieldNames);//对参数名进行排序

        StringBuilder jsonBuilder = new StringBuilder();
        jsonBuilder.append("{");


        Map<String,Field> map = new HashMap<>();
        for (int i = 0;i<fieldNames.length;i++){
            for (Field field2:field
            ) {
                if (field2.getName().equals(fieldNames[i])){
                    map.put(fieldNames[i],field2);
                }

            }
        }


        for (String fieldName : fieldNames) {



            Field field2 = map.get(fieldName);
            field2.setAccessible(true);

            Class<?> fieldType = field2.getType();
            Object fieldValue = null;
            try {
                fieldValue = field2.get(obj);
            }
            catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }

            // 跳过内部类指向外部类的字段
            if (fieldName.contains("this$") || Modifier.isStatic(field2.getModifiers())){
                continue;
            }
            String fielTypeName = fieldType.getName();

            int mark = jsonBuilder.length();
            try {
                if (fielTypeName.equals("java.lang.String")) {
                    jsonBuilder.append("\"" + fieldName + "\":")
                            .append(stringToJson((String) field2.get(obj)))
                            .append(",");

                } else if (!fielTypeName.equals("boolean") && !fielTypeName.equals("java.lang.Boolean") && !fielTypeName.equals("int") && !fielTypeName.equals("java.lang.Integer") && !fielTypeName.equals("float") && !fielTypeName.equals("java.lang.Float") && !fielTypeName.equals("double") && !fielTypeName.equals("java.lang.Double") && !fielTypeName.equals("long") && !fielTypeName.equals("java.lang.Long") ) {
                    if(fielTypeName.equals("java.util.List") || fielTypeName.equals("java.util.ArrayList")) {
                        List subObjList = (List)field2.get(obj);
                        if(subObjList != null && subObjList.size() > 0) {
                            jsonBuilder.append("\"" + fieldName + "\":")
                                    .append("[")
                                    .append(listToJson(subObjList))
                                    .setCharAt(jsonBuilder.length() - 1, ']');
                            jsonBuilder.append(",");
                        }
                    }else if(fieldValue == null){
                        // 空的对象字段不写入
                    }else if(fieldValue.getClass().isArray()){

                        List subObjList = arrayToList(fieldValue);
                        if(subObjList != null && subObjList.size() > 0) {
                            jsonBuilder.append("\"" + fieldName + "\":")
                                    .append("[")
                                    .append(listToJson(subObjList))
                                    .setCharAt(jsonBuilder.length() - 1, ']');
                            jsonBuilder.append(",");
                        }

                    }
                    else if (fieldValue instanceof Enum || fieldValue.getClass().getName().startsWith("java.")) {
                        // Enums and JDK values (short, char, Date, BigDecimal, Set, Map ...) are
                        // written by Gson as plain values, not as nested beans.
                        jsonBuilder.append("\"" + fieldName + "\":")
                                .append(new Gson().toJson(fieldValue))
                                .append(",");
                    }
                    else {
                        jsonBuilder.append("\"" + fieldName + "\":")
                                .append("")
                                .append(beanToJson(field2.get(obj)))
                                .setCharAt(jsonBuilder.length() - 1, '}');
                        jsonBuilder.append(",");
                    }
                } else {
                    jsonBuilder.append("\"" + fieldName + "\":")
                            .append(field2.get(obj))
                            .append(",");
                }
            }
            catch (Exception ignored) {
                // 转换失败的字段跳过
                jsonBuilder.setLength(mark);
            }
        }
        if(jsonBuilder.length() == 1) {
            jsonBuilder.append("}");
        }
        jsonBuilder.setCharAt(jsonBuilder.length() - 1, '}');

        return jsonBuilder.toString();

    }

    /**
     * 列表转json
     * @param objList
     * @param <T>
     * @return
     */
    private static <T> String listToJson(List<T> objList) {
        // Every element, null included, is followed by a comma, so a non-empty list yields a
        // trailing comma for the caller to replace.
        StringBuilder jsonBuilder = new StringBuilder();
        Iterator iterator = objList.iterator();

        // The outer loop runs once: the inner loop drains the iterator and the return follows it.
        while(true) {
            while(iterator.hasNext()) {
                Object o = iterator.next();
                if (o == null) {
                    jsonBuilder.append("null").append(",");
                } else if (!(o instanceof String) && !(o instanceof Character)) {
                    // Booleans and numbers are written bare. Anything else goes through
                    // beanToJson.
                    if(o instanceof Boolean || o instanceof Number) {
                        jsonBuilder.append(o).append(",");
                    } else {
                        // Other elements, enums and nested lists too, are reflected as beans,
                        // unlike fields, where enums go through Gson.
                        jsonBuilder.append(beanToJson(o)).append(",");
                    }
                } else {
                    // Strings and Characters are quoted and escaped; a Character c becomes "c".
                    jsonBuilder.append(stringToJson(o.toString())).append(",");
                }
            }

            return jsonBuilder.toString();
        }
    }

    private static List<Object> arrayToList(Object array) {
        // Array.get boxes primitive elements, so an int[] of 1 and 2 becomes a list of Integer 1
        // and 2.
        int len = Array.getLength(array);
        List<Object> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(Array.get(array, i));
        }
        return list;
    }

    /**
     * 字符串转json字符串
     * @param s
     * @return
     */
    private static String stringToJson(String s) {
        // null and the empty string both give two quote chars.
        if(s != null && s.length() != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append('"');

            for(int i = 0; i < s.length(); ++i) {
                char c = s.charAt(i);
                // Escapes quote, backslash, newline, carriage return and tab, and other control
                // chars as unicode escapes. Every other char is copied as is.
                sb.append(c == '"'?"\\\"":(c == '\\'?"\\\\":(c == 10?"\\n":(c == 13?"\\r":(c == 9?"\\t":(c < 0x20 ? String.format("\\u%04x", (int) c) : "" + c))))));
            }

            return sb.append('"').toString();
        } else {
            return "\"\"";
        }
    }

    /**
     * 对字段的名称进行排序
     * @param fieldNames
     * @return
     */
    private static String[] getUrlParam(String[] fieldNames) {
        // Bubble sort in place: each pass moves the greatest remaining name to the end, so after
        // length-1 passes the array is ascending; an empty or single-name array is returned
        // untouched.
        for(int j = 0; j < fieldNames.length - 1; ++j) {
            for(int k = 0; k < fieldNames.length - j - 1; ++k) {
                String preFileName = fieldNames[k];
                String nextFileName = fieldNames[k + 1];
                if(isMoreThan(preFileName, nextFileName)) {
                    fieldNames[k] = nextFileName;
                    fieldNames[k + 1] = preFileName;
                }
            }
        }

        return fieldNames;
    }

    /**
     * 比较两个字符串的大小
     * @param preStr
     * @param nextStr
     * @return
     */
    private static boolean isMoreThan(String preStr, String nextStr) {
        // A null or empty string never counts as greater.
        if(preStr != null && nextStr != null && !"".equals(preStr) && !"".equals(nextStr)) {
            char[] preStrCharArray = preStr.toCharArray();
            char[] nextStrCharArray = nextStr.toCharArray();
            int maxLen = Math.min(preStrCharArray.length, nextStrCharArray.length);

            // Chars are compared by code, so upper case sorts before lower case: "Zeta" comes
            // before "alpha".
            for(int i = 0; i < maxLen; ++i) {
                if(preStrCharArray[i] > nextStrCharArray[i]) {
                    return true;
                }

                if(preStrCharArray[i] < nextStrCharArray[i]) {
                    return false;
                }
            }

            // On an equal prefix the longer string is greater, so "ab" sorts after "a"; equal
            // strings give false and stay in place.
            if(preStrCharArray.length > nextStrCharArray.length) {
                return true;
            }
        }

        return false;
    }
}
