package com.quanelin.dao;

import com.greendao.gen.PersonDao;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.Person;

import java.util.List;

/**
 * Keeps the signed-in user's Person in the app database. query() never returns null: with no
 * stored row it returns a new, empty Person.
 */
public class PersonDaoImpl {
    private static volatile PersonDaoImpl instance;

    private PersonDaoImpl() {
    }

    public static PersonDaoImpl getInstances() {
        if (instance == null) {
            synchronized (PersonDaoImpl.class) {
                if (instance == null) {
                    instance = new PersonDaoImpl();
                }
            }
        }
        return instance;
    }

    private PersonDao dao() {
        return MyApplication.getInstances().getDaoSession().getPersonDao();
    }

    public void insert(Person person) {
        dao().insertOrReplace(person);
    }

    /** Writes the person back; one read by query() has its row key, a new one is added. */
    public void updata(Person person) {
        dao().insertOrReplace(person);
    }

    public void deleteAll() {
        dao().deleteAll();
    }

    public Person query() {
        List<Person> list = dao().queryBuilder().limit(1).list();
        return list.isEmpty() ? new Person() : list.get(0);
    }
}
